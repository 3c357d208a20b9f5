/*
 * One-time app setup from an Activity: records the display size as the current Screen, keeps the
 * AssetManager for static lookup and sets CoordinateMapper's design size to 800x480.
 */
package com.melverio.game.global;

import android.app.Activity;
import android.content.res.AssetManager;
import android.view.Display;

import com.melverio.game.layout.Screen;
import com.melverio.game.opengl.scale.CoordinateMapper;

public class GlobalSession {

	private static AssetManager _assetMgr;

	private static boolean _initedflag = false;

	public static AssetManager getAssetMgr() {
		return _assetMgr;
	}

	public synchronized static void init(Activity activity) {

		Display display = activity.getWindowManager().getDefaultDisplay();
		// Only the first call does the setup, and synchronized stops two callers from both passing
		// the flag; later calls just query the display. The result of isSupported is ignored here,
		// since the call is made to set CURRENT_SCREEN in landscape order.
		if (!_initedflag) {
			Screen.isSupported(display
					.getWidth(), display.getHeight(), true);
			_assetMgr = activity.getAssets();
			CoordinateMapper.INSTANCE.setDesigned(800f, 480f);
			_initedflag = true;
		}

	}
}
