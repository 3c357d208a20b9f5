package com.melverio.turbo.resource.pic;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.spirit.GLText;

public class BgRes {
	public static Bitmap getSky(int season) { return null; }
	public static Bitmap[] getBG1(int season) { return null; }
	public static Bitmap[] getBG3(int season) { return null; }
	public static Bitmap[] getCloud(int season) { return null; }
	public static GLText getWhiteBg() { return null; }
}
