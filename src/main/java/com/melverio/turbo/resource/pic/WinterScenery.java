package com.melverio.turbo.resource.pic;

import com.melverio.game.opengl.Bitmap;

public class WinterScenery {
	public static Bitmap windMillHouse;
	public static Bitmap windMillLeaf;
}
