package com.melverio.turbo.maingame.road;

import android.graphics.Rect;

import javax.microedition.khronos.opengles.GL10;

abstract public class SeasonDraw {

	protected Rect _rect;
	protected int _length;
	protected int _typeRate;

	/**
	 * Stores the rect reference. Drawers are shared per season, so each unit must set this again
	 * before drawing.
	 */
	public void setData(int typeRate, int length, Rect rect) {
		_typeRate = typeRate;
		_rect = rect;
		_length = length;
	}


	abstract public void drawSlab(GL10 gl);

	abstract public void drawFront(GL10 gl);

	abstract public void drawBack(GL10 gl);

}
