package com.melverio.turbo.maingame.player;

import android.graphics.Rect;

import com.melverio.game.opengl.BitmapSeriesDiff;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Game;

import javax.microedition.khronos.opengles.GL10;

/**
 * A runner's effects, drawn where the runner is: the born flash (type 1, on a respawn or a swap)
 * around it, the shot flash (2) at its front and the land dust (4) at its feet, each played once
 * at FRAME_TIME a frame; the turbo fire behind it and, while it rushes, a fading phantom trail.
 */
public class PlayerEffect {

	private static final int FRAME_TIME = 50;

	/** born, shot, land, turbo fire */
	private static BitmapSeriesDiff[] _pics;

	private Player _player;
	/** Time into each of born, shot and land; below 0 when not playing. */
	private int[] _time = new int[3];

	public static void init(GLTextures t) {
		_pics = new BitmapSeriesDiff[] {
				new BitmapSeriesDiff(t, new int[] { GLTextures.EFFECT_BORN_1, GLTextures.EFFECT_BORN_2,
						GLTextures.EFFECT_BORN_3, GLTextures.EFFECT_BORN_4, GLTextures.EFFECT_BORN_5,
						GLTextures.EFFECT_BORN_6, GLTextures.EFFECT_BORN_7, GLTextures.EFFECT_BORN_8 }, ScaleType.KeepRatio),
				new BitmapSeriesDiff(t, new int[] { GLTextures.EFFECT_SHOT_1, GLTextures.EFFECT_SHOT_2,
						GLTextures.EFFECT_SHOT_3, GLTextures.EFFECT_SHOT_4 }, ScaleType.KeepRatio),
				new BitmapSeriesDiff(t, new int[] { GLTextures.EFFECT_LAND_1, GLTextures.EFFECT_LAND_2,
						GLTextures.EFFECT_LAND_3, GLTextures.EFFECT_LAND_4, GLTextures.EFFECT_LAND_5,
						GLTextures.EFFECT_LAND_6 }, ScaleType.KeepRatio),
				new BitmapSeriesDiff(t, new int[] { GLTextures.TURBO_FIRE1, GLTextures.TURBO_FIRE2,
						GLTextures.TURBO_FIRE3 }, ScaleType.KeepRatio) };
	}

	public PlayerEffect(Player player) {
		_player = player;
	}

	/** Types 1, 2 and 4 map to slots 0, 1 and 2. */
	public void addEffect(int type) {
		_time[type / 2] = 0;
	}

	public void draw(GL10 gl) {
		Rect r = _player.getRect();
		float[] x = { (r.left + r.right) / 2f, r.right, (r.left + r.right) / 2f };
		float[] y = { (r.top + r.bottom) / 2f, (r.top + r.bottom) / 2f, r.top };
		for (int i = 0; i < 3; i++) {
			if (_time[i] >= 0) {
				_pics[i].setFrame(_time[i] / FRAME_TIME);
				drawAt(gl, _pics[i], x[i], y[i]);
			}
		}
	}

	private void drawAt(GL10 gl, BitmapSeriesDiff pic, float x, float y) {
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getMin(x) - pic.getWidth() / 2, Scale.getMin(y) - pic.getHeight() / 2, 0);
		pic.draw(gl);
		gl.glPopMatrix();
	}

	public void drawPhantom(GL10 gl) {
		if (!_player.isInRushMode()) {
			return;
		}
		BitmapSeriesDiff pic = _player.getRunPic();
		pic.setFrame(_player.getCurrentFrame());
		for (int i = 3; i > 0; i--) {
			float alpha = 0.6f - i * 0.15f;
			gl.glColor4f(alpha, alpha, alpha, alpha);
			gl.glPushMatrix();
			gl.glTranslatef(Scale.getMin(_player.getPositionX() - i * 25) - pic.getWidth() / 2,
					Scale.getMin(_player.getPositionY()), 0);
			pic.draw(gl);
			gl.glPopMatrix();
		}
		gl.glColor4f(1, 1, 1, 1);
	}

	public void drawTurbo(GL10 gl) {
		Rect r = _player.getRect();
		_pics[3].setFrame((int) (Game.getGameTime() / 80));
		drawAt(gl, _pics[3], r.left - _pics[3].getWidth() / Scale.getMin(2), (r.top + r.bottom) / 2f);
	}

	public void reset() {
		for (int i = 0; i < 3; i++) {
			_time[i] = -1;
		}
	}

	public void update() {
		for (int i = 0; i < 3; i++) {
			if (_time[i] >= 0) {
				_time[i] += Game.getLastSpanTime();
				if (_time[i] >= FRAME_TIME * _pics[i].getLength()) {
					_time[i] = -1;
				}
			}
		}
	}
}
