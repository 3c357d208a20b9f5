package com.ltad.core;

import android.content.Context;

public class Adunion {
	public static Adunion getInstance(Context context) { return new Adunion(); }
	public void showInterstitialAd(String place) { }
	public void showBannerAd(int position) { }
	public void closeBannerAd() { }
	public void linkTo(String target) { }
}
