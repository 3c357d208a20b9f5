package com.melverio.turbo.maingame.road;

import android.graphics.Rect;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;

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

	/**
	 * Draws pic with its bottom-left corner at x, y in road units.
	 */
	protected void drawPic(GL10 gl, Bitmap pic, float x, float y) {
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getMin(x), Scale.getMin(y), 0);
		pic.draw(gl);
		gl.glPopMatrix();
	}

	protected void drawSprite(GL10 gl, MovingSprite sprite, float x, float y) {
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getMin(x), Scale.getMin(y), 0);
		sprite.draw(gl);
		gl.glPopMatrix();
	}

	/**
	 * Draws the unit's pick of pics near its left end, on the road, where it fits.
	 */
	protected void drawBackPic(GL10 gl, Bitmap[] pics) {
		drawFitting(gl, pics, _rect.left + 20 + _typeRate % 4 * 20, _rect.bottom);
	}

	/**
	 * Draws the unit's pick of pics near its right end, in front of the runners, where it fits.
	 */
	protected void drawFrontPic(GL10 gl, Bitmap[] pics) {
		drawFitting(gl, pics, _rect.right - 100, _rect.bottom - 12);
	}

	private void drawFitting(GL10 gl, Bitmap[] pics, float x, float y) {
		Bitmap pic = pics[_typeRate % pics.length];
		if (x + pic.getWidth() / Scale.getMin(1f) <= _rect.right) {
			drawPic(gl, pic, x, y);
		}
	}

}
