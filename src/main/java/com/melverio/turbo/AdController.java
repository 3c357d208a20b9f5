/*
 * Holds ad settings (unit id, targeting keywords and screen positions) and the static init, show
 * and hide calls used by GameActivity and its handler.
 */
package com.melverio.turbo;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Set;

public class AdController {
	public final static String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	public static final Set KEYWORDS = new HashSet();
	private static final long serialVersionUID = 1L;
	
	/**
	 * Position codes for showAd. GameActivity's handler passes a message's arg1 to showAd
	 * unchanged.
	 */
	public final static int DOWN_MID = 0;
	public final static int DOWN_LEFT = 1;
	public final static int DOWN_RIGHT = 2;
	public final static int TOP_MID = 3;
	
	static {
		KEYWORDS.add("sport");
		KEYWORDS.add("adventure");
	}
	
	public final static AdController INSTANCE = new AdController();
	
	public static void initAd(Activity activity) {
		loadAd();
	}
	
	public static void showAd(int pos) {
		
	}
	
	public static void hideAd() {

	}
	
	private static void loadAd() {

	}

	private void showAdInLayout(Activity activity, LinearLayout layout) {

	}
	
}
