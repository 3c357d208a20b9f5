/*
 * Wraps a touch MotionEvent and flips its y axis so that y grows upward from the bottom. It copies
 * up to ten pointers' coordinates, and action queries pass through to the event last given to
 * transform.
 */
package com.melverio.game.spirit;

import android.view.MotionEvent;

import com.melverio.game.opengl.scale.Scale;

public class CustomMotionEvent {

	private MotionEvent _ev;

	/**
	 * Sized for ten pointers and indexed as in the MotionEvent.
	 */
	private float[] _curX = new float[10];
	private float[] _curY = new float[10];

	private void leftDownTrans(MotionEvent ev) {
		int pointerCount = ev.getPointerCount();
		for (int i = 0; i < pointerCount; i++) {
			_curX[i] = ev.getX(i);
			// The height is the designed 480 scaled to the screen. For example, with scaleY 2 a
			// raw y of 100 becomes 960 - 100 = 860.
			_curY[i] = Scale.getY(480) - ev.getY(i);
		}
	}

	public int getActionIndex() {
		return _ev.getActionIndex();
	}

	public int getActionMasked() {
		return _ev.getActionMasked();
	}

	public float getX(int index) {
		return _curX[index];
	}

	public float getY(int index) {
		return _curY[index];
	}

	public void transform(MotionEvent ev) {
		_ev = ev;
		leftDownTrans(ev);
	}

}
