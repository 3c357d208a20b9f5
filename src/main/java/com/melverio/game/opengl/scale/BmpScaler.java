/*
 * Converts lengths measured against an original bitmap size into screen lengths, using the current
 * screen size. The scale factors are zero until setBitmapOriginal runs. After that they are
 * cached, so they match the screen only as of the last updateScale call.
 */
package com.melverio.game.opengl.scale;

import com.melverio.game.layout.Screen;

public class BmpScaler {
	public static BmpScaler INSTANCE = new BmpScaler();

	private float _originalWidth;
	private float _originalHeight;

	private float _scaleX;
	private float _scaleY;
	private float _scaleMin;

	private boolean _inited;

	/**
	 * FitScreen stretches each axis on its own, while KeepRatio uses the smaller factor for both
	 * axes so the bitmap keeps its proportions.
	 */
	public float scaleX(float value, ScaleType type) {
		if (type == ScaleType.FitScreen) {
			return _scaleX * value;
		} else {
			return _scaleMin * value;
		}
	}

	public float scaleY(float value, ScaleType type) {
		if (type == ScaleType.FitScreen) {
			return _scaleY * value;
		} else {
			return _scaleMin * value;
		}
	}

	public void setBitmapOriginal(float width, float height) {
		_originalWidth = width;
		_originalHeight = height;
		_inited = true;
		updateScale();
	}

	public void updateScale() {
		if (_inited) {
			// Example: over an 800x480 original, a 1600x480 screen gives scaleX 2 and scaleY 1, so
			// _scaleMin is 1. A zero original size makes the float division give Infinity or NaN.
			_scaleX = Screen.CURRENT_SCREEN.getWidth() / _originalWidth;
			_scaleY = Screen.CURRENT_SCREEN.getHeight() / _originalHeight;
			_scaleMin = Math.min(_scaleX, _scaleY);
		}
	}

}
