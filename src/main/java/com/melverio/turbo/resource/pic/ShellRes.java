package com.melverio.turbo.resource.pic;

import com.melverio.game.opengl.Bitmap;

public class ShellRes {
	public static Bitmap getPic(int type) { return null; }
}
