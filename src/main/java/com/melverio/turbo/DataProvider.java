package com.melverio.turbo;

import android.content.Context;

public class DataProvider {
	public static void init(Context context) { }
}
