package com.melverio.turbo.maingame.background;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.turbo.Game;

import javax.microedition.khronos.opengles.GL10;

/**
 * A row of pictures that scrolls left. Pictures are taken from the given set in turn and appended
 * at the right end whenever it comes on screen, so the row always reaches past the right edge:
 * type 0 lays them edge to edge along the bottom (a ground layer), type 1 spaces them out at
 * varied heights (clouds). A picture stops drawing once SingleBitmap finds it far enough left,
 * and its slot takes a new one.
 */
public class RowBg {

	public static final int GROUND = 0;
	public static final int CLOUD = 1;

	private static final int SLOT_NUM = 8;

	private int _type;
	private SingleBitmap[] _slots;
	private Bitmap[] _pics;
	private int _next;

	/**
	 * Where the rightmost picture ends, in unscaled units.
	 */
	private float _end;

	public RowBg(int type) {
		_type = type;
		_slots = new SingleBitmap[SLOT_NUM];
		for (int i = 0; i < SLOT_NUM; i++) {
			_slots[i] = new SingleBitmap();
		}
	}

	public void reset(Bitmap[] pics) {
		_pics = pics;
		_next = 0;
		_end = 0;
		for (int i = 0; i < SLOT_NUM; i++) {
			_slots[i].reset();
		}
		fill();
	}

	/**
	 * Moves the row left by dx unscaled units.
	 */
	public void update(float dx) {
		for (int i = 0; i < SLOT_NUM; i++) {
			_slots[i].move(dx);
		}
		_end -= dx;
		fill();
	}

	public void draw(GL10 gl) {
		for (int i = 0; i < SLOT_NUM; i++) {
			_slots[i].draw(gl);
		}
	}

	private void fill() {
		// the screen width in unscaled units, wider than 800 on screens wider than 5:3
		float screenWidth = Scale.getX(800) / Scale.getMin(1f);
		while (_end < screenWidth) {
			SingleBitmap slot = null;
			for (int i = 0; i < SLOT_NUM && slot == null; i++) {
				if (!_slots[i].isDrawing()) {
					slot = _slots[i];
				}
			}
			if (slot == null) {
				return;
			}
			Bitmap pic = _pics[_next];
			_next = (_next + 1) % _pics.length;
			float x = _end;
			float y = 0;
			if (_type == CLOUD) {
				x += 100 + Game.getRandom().nextInt(200);
				y = 280 + Game.getRandom().nextInt(100);
			}
			slot.addPic(pic, x, y);
			_end = x + pic.getWidth() / Scale.getMin(1f);
		}
	}
}
