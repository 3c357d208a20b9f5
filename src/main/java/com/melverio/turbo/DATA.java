/*
 * Holds one global ad flag, is_ad, which starts true.
 */
package com.melverio.turbo;

public class DATA {
	public static boolean is_ad = true;
}
