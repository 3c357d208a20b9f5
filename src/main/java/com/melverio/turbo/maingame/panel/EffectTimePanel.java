package com.melverio.turbo.maingame.panel;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Game;
import com.melverio.turbo.Param;
import com.melverio.turbo.maingame.road.ItemUnit;
import com.melverio.turbo.resource.pic.ItemRes;

import javax.microedition.khronos.opengles.GL10;

/**
 * The master's timed effects as icon and shrinking bar: 0 speed-up, 1 slow, 2 enlace, 3 mega
 * jump (999999 means until landing) and 4 the death delay. 0 to 3 share one row, since a runner
 * has one speed status at a time; a time of 0 ends the row's effect, and a death ends it too.
 */
public class EffectTimePanel {

	private static final int OPEN = 999999;
	private static final float BAR = 140;

	private Bitmap _bg;
	private Bitmap _piece;
	private Bitmap[] _icons;

	private int[] _type = new int[2];
	private int[] _time = new int[2];
	private int[] _full = new int[2];

	public EffectTimePanel(GLTextures textures) {
		_bg = new Bitmap(textures, GLTextures.TEST_TIME_PANEL, ScaleType.KeepRatio);
		_piece = new Bitmap(textures, GLTextures.TEST_TIME_PIECE, ScaleType.KeepRatio);
		_icons = new Bitmap[] { ItemRes.getPic(ItemUnit.SPEED), new Bitmap(textures, GLTextures.STATUS_FREEZE, ScaleType.KeepRatio),
				new Bitmap(textures, GLTextures.STATUS_SLOW, ScaleType.KeepRatio), ItemRes.getPic(ItemUnit.JUMP),
				new Bitmap(textures, GLTextures.FALL_BOY, ScaleType.KeepRatio),
				new Bitmap(textures, GLTextures.FALL_GIRL, ScaleType.KeepRatio) };
	}

	public void draw(GL10 gl) {
		for (int row = 0; row < 2; row++) {
			if (_time[row] > 0) {
				int type = _type[row] == 4 && Param.avatar != 0 ? 5 : _type[row];
				gl.glPushMatrix();
				gl.glTranslatef(Scale.getX(20), Scale.getY(340 - row * 50), 0);
				_bg.draw(gl);
				gl.glPushMatrix();
				gl.glScalef(0.6f, 0.6f, 1);
				_icons[type].draw(gl);
				gl.glPopMatrix();
				gl.glTranslatef(Scale.getMin(45), (_bg.getHeight() - _piece.getHeight()) / 2, 0);
				gl.glScalef(Scale.getMin(BAR) * _time[row] / _full[row] / _piece.getWidth(), 1, 1);
				_piece.draw(gl);
				gl.glPopMatrix();
			}
		}
	}

	public void reset() {
		_time[0] = 0;
		_time[1] = 0;
	}

	public void show(int itemIdx, int time) {
		int row = itemIdx == 4 ? 1 : 0;
		if (row == 1) {
			_time[0] = 0;
		}
		_type[row] = itemIdx;
		_time[row] = time;
		_full[row] = time;
	}

	public void update() {
		for (int row = 0; row < 2; row++) {
			if (_time[row] > 0 && _time[row] != OPEN) {
				_time[row] -= Game.getLastSpanTime();
			}
		}
	}
}
