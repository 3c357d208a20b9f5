package com.melverio.turbo.resource.pic;

import com.melverio.game.opengl.Bitmap;

public class RoadRes {
	public static int getCliffFix(int season, int idx) { return 0; }
	public static int getSlabFix(int season, int idx) { return 0; }
	public static Bitmap getCliffLeft(int season) { return null; }
	public static Bitmap getCliffMid(int season) { return null; }
	public static Bitmap getCliffRight(int season) { return null; }
	public static Bitmap getSlab(int season) { return null; }
}
