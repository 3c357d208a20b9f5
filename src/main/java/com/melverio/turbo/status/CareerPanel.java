package com.melverio.turbo.status;

import android.view.MotionEvent;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Param;

import javax.microedition.khronos.opengles.GL10;

/**
 * The 12 career types in two columns, ROWS rows a page. The dots under the list show the page; a
 * tap on their row or a sideways drag turns it.
 */
public class CareerPanel extends AbstractPanel {

	private static final int TYPES = 12;
	private static final int ROWS = 4;
	private static final int PAGES = (TYPES + ROWS * 2 - 1) / (ROWS * 2);
	private static final int ROW_HEIGHT = 95;
	private static final int LEFT = 25;
	private static final int TOP = 420;
	private static final int DOT_Y = 22;

	/** One entry per type and tier, built when first shown. */
	private SingleCareer[][] _careers = new SingleCareer[TYPES][3];
	private SingleCareer[] _list = new SingleCareer[TYPES];

	private Bitmap _dot;
	private Bitmap _dotBg;

	private int _page;
	private float _downX;

	public CareerPanel(GLTextures textures) {
		super(textures);
		_dot = new Bitmap(textures, GLTextures.SELECT_DOT, ScaleType.KeepRatio);
		_dotBg = new Bitmap(textures, GLTextures.SELECT_DOT_BG, ScaleType.KeepRatio);
	}

	/**
	 * Takes each type at its current tier; a finished type (tier 3) shows its last tier.
	 */
	@Override
	public void reset() {
		for (int type = 0; type < TYPES; type++) {
			int lv = Math.min(Param.carrerLv[type], 2);
			if (_careers[type][lv] == null) {
				_careers[type][lv] = new SingleCareer(type, lv);
			}
			_list[type] = _careers[type][lv].reset(type);
		}
		_page = 0;
	}

	@Override
	public void draw(GL10 gl) {
		super.draw(gl);
		// Entry i sits (i / 2 + 1) rows below the top, so a page moves the list up by ROWS rows.
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(LEFT), Scale.getY(TOP + _page * ROWS * ROW_HEIGHT), 0);
		for (int i = _page * ROWS * 2; i < Math.min(TYPES, (_page + 1) * ROWS * 2); i++) {
			_list[i].draw(gl);
		}
		gl.glPopMatrix();

		for (int i = 0; i < PAGES; i++) {
			drawDot(gl, _dotBg, i);
		}
		drawDot(gl, _dot, _page);
	}

	private void drawDot(GL10 gl, Bitmap dot, int page) {
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(400 + (page * 2 + 1 - PAGES) * 15) - dot.getWidth() / 2.0f,
				Scale.getY(DOT_Y) - dot.getHeight() / 2.0f, 0);
		dot.draw(gl);
		gl.glPopMatrix();
	}

	@Override
	public boolean touch(CustomMotionEvent e) {
		float x = e.getX(0);
		if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
			_downX = x;
		} else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
			if (Math.abs(x - _downX) > Scale.getX(50)) {
				_page = Math.max(0, Math.min(PAGES - 1, _page + (x < _downX ? 1 : -1)));
			} else if (e.getY(0) < Scale.getY(DOT_Y * 2)) {
				_page = (_page + 1) % PAGES;
			}
		}
		return true;
	}
}
