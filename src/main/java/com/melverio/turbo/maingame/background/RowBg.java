package com.melverio.turbo.maingame.background;

import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class RowBg {
	public RowBg(int type) { }
	public void reset(Bitmap[] pics) { }
	public void update(float dx) { }
	public void draw(GL10 gl) { }
}
