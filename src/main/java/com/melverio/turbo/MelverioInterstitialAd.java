/*
 * Holds an interstitial ad's status and last load time, with retry intervals of two minutes after
 * a failure and thirty minutes after a received ad, in milliseconds.
 */
package com.melverio.turbo;

import android.app.Activity;
import android.os.Handler;

public class MelverioInterstitialAd {
	
	private static final long TIME_INTERVAL_AFTER_FAILED = 120 * 1000;
	private static final long TIME_INTERVAL_AFTER_RECEIVED = 30 * 60 * 1000;
	public enum Status {Failed, Ready, Loading, Idle}
	
	private Status _status;
	
	private long _lastLoadAdTime;
	
	Handler refreshHandler = new Handler();
	
	
	public MelverioInterstitialAd(Activity activity, String adUnitID) {

	}
	
	
	public void loadIfNeeded() {

	}
	
	private void loadAd() {

	}
	
	public void stopLoading() {

	}
	
	
}
