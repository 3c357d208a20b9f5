// Stand-in for the outside ad SDK: shows no ads, records and prints each call instead.
package com.ltad.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Adunion {
	public static final List<String> LOG = Collections.synchronizedList(new ArrayList<String>());
	private static final Adunion INSTANCE = new Adunion();

	public static Adunion getInstance(Context context) { return INSTANCE; }
	public void showInterstitialAd(String place) { record("showInterstitialAd " + place); }
	public void showBannerAd(int position) { record("showBannerAd " + position); }
	public void closeBannerAd() { record("closeBannerAd"); }
	public void linkTo(String target) { record("linkTo " + target); }

	private static void record(String call) {
		LOG.add(call);
		System.out.println("[Adunion] " + call);
	}
}
