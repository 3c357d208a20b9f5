package com.melverio.turbo.resource.pic;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesDiff;

public class PlayerRes {
	public static Bitmap getJumpPic(int card) { return null; }
	public static BitmapSeriesDiff getRunPic(int card) { return null; }
	public static int getRect(int card, int idx) { return 0; }
	public static Bitmap getFreezePic() { return null; }
	public static Bitmap getEnlacePic() { return null; }
}
