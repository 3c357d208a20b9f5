package com.melverio.turbo.status;

import android.view.MotionEvent;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.game.spirit.GLButton;
import com.melverio.game.util.AlignType;
import com.melverio.turbo.GLTextures;

import javax.microedition.khronos.opengles.GL10;

/**
 * Base of the cover's panels: a background centred on the screen and a close button at its top
 * right. The game hands each touch to touchClose first and to touch when the panel stays open.
 */
public abstract class AbstractPanel {

	private Bitmap _bg;

	private GLButton _closeBtn;

	public AbstractPanel(GLTextures textures) {
		_bg = new Bitmap(textures, GLTextures.STATUS_BG_PANEL, ScaleType.KeepRatio);
		_closeBtn = new GLButton(textures, GLTextures.BUTTON_CLOSE_UP, GLTextures.BUTTON_CLOSE_DOWN,
				ScaleType.KeepRatio, AlignType.CENTER, 740, 440);
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(400) - _bg.getWidth() / 2.0f, Scale.getY(240) - _bg.getHeight() / 2.0f, 0);
		_bg.draw(gl);
		gl.glPopMatrix();
		_closeBtn.draw(gl);
	}

	public void reset() {
	}

	public boolean touch(CustomMotionEvent e) {
		return false;
	}

	/**
	 * Presses the close button on down; returns true when an up inside it closes the panel.
	 */
	public boolean touchClose(CustomMotionEvent e) {
		float x = e.getX(0);
		float y = e.getY(0);
		if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
			if (_closeBtn.contains(x, y)) {
				_closeBtn.press();
			}
		} else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
			boolean close = _closeBtn.isPressed() && _closeBtn.contains(x, y);
			_closeBtn.release();
			return close;
		}
		return false;
	}

	public void update() {
	}
}
