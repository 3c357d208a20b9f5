/*
 * Converts lengths from a designed layout size into screen lengths. setDesigned stores the size
 * and computes per-axis factors plus the smaller of the two. Until setDesigned is called, every
 * factor is zero, so all conversions return 0.
 */
package com.melverio.game.opengl.scale;

import com.melverio.game.layout.Screen;

public class CoordinateMapper {
	public static CoordinateMapper INSTANCE = new CoordinateMapper();

	private float _designedHeight;
	private float _designedWidth;
	private boolean _inited;

	private float _scaleX;
	private float _scaleY;
	private float _scaleMin;

	public float genGameLength(float value) {
		return _scaleMin * value;
	}

	public float genGameLengthX(float value) {
		return _scaleX * value;
	}

	public float genGameLengthY(float value) {
		return _scaleY * value;
	}

	public void setDesigned(float desiredWidth, float desiredHeight) {
		_designedWidth = desiredWidth;
		_designedHeight = desiredHeight;
		_inited = true;
		updateScale();
	}

	/**
	 * Rereads the screen size. Call it after the screen changes, or the cached factors stay stale.
	 */
	public void updateScale() {
		if (_inited) {
			_scaleX = Screen.CURRENT_SCREEN.getWidth() / _designedWidth;
			// Example: designed 800x480 on a 1200x960 screen gives scaleX 1.5, scaleY 2 and
			// _scaleMin 1.5.
			_scaleY = Screen.CURRENT_SCREEN.getHeight() / _designedHeight;

			_scaleMin = Math.min(_scaleX, _scaleY);
		}
	}

}
