package com.melverio.turbo.maingame.road;

import javax.microedition.khronos.opengles.GL10;

public class SpringDraw extends SeasonDraw {
	@Override
	public void drawSlab(GL10 gl) { }

	@Override
	public void drawFront(GL10 gl) { }

	@Override
	public void drawBack(GL10 gl) { }
}
