/*
 * Holds one piece of text with its own copy of a Paint's settings, along with two size values and
 * a line id. The constructor and reset both go through Paint.set, so later changes to the caller's
 * Paint do not affect this copy. reset lets an instance be reused for new text.
 */
package com.melverio.game.opengl;

import android.graphics.Paint;

public class GLSingleText {
	private Paint _mPaint;
	private String _mStrText;
	public float sWidth, sHeight;
	public float lineID;

	public GLSingleText(Paint paint, String text, float sWidth, float sHeight,
	        int lineID) {
		_mPaint = new Paint();
		_mStrText = "";
		reset(paint, text, sWidth, sHeight, lineID);
	}

	public Paint getPaint() {
		return _mPaint;
	}

	public String getText() {
		return _mStrText;
	}

	public void reset(Paint paint, String text, float sWidth, float sHeight,
	        int lineID) {
		_mPaint.set(paint);
		_mStrText = text;
		this.sWidth = sWidth;
		this.sHeight = sHeight;
		this.lineID = lineID;
	}
}
