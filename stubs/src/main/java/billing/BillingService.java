// Stand-in for the store's billing service: billing is not supported (unpaid) unless a test sets it.
package billing;

public class BillingService {
	public static boolean supported = false;

	public static boolean checkBillingSupported() {
		return supported;
	}
}
