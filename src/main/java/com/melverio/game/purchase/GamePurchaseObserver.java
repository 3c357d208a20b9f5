/*
 * Receives billing callbacks and passes whether billing is supported on to the GameActivity given
 * at construction, which records it through setSupportPurchaseFlag.
 */
package com.melverio.game.purchase;

import android.os.Handler;

import com.melverio.turbo.GameActivity;

public class GamePurchaseObserver {

	private GameActivity _activity;

	public GamePurchaseObserver(GameActivity activity, Handler handler) {
		_activity = activity;
	}

	public void onBillingSupported(boolean supported) {
		_activity.setSupportPurchaseFlag(supported);
	}

	public void onPurchaseStateChange() {

	}
}
