/*
 * Draws one road segment, either a cliff or a slab. Callers must call setFixInfo, setRect and
 * addRoadPart before draw, and setRect also creates this unit's scenery. Drawing starts from the
 * rect's bottom-right corner, offset by the fix values, and places the parts leftwards inside one
 * pushed matrix.
 */
package com.melverio.turbo.maingame.road;

import android.graphics.Rect;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class RoadUnit {

	public static final int CLIFF = 0;

	public static final int SLAB = 1;

	private ArrayList _drawList;

	private Rect _rect;

	private int _type;
	private int _width;
	private int _fixBottom;
	private int _fixLeft;
	private int _fixRight;

	private RoadSceneryUnit _scenery;

	public RoadUnit(int type) {
		_type = type;
		_drawList = new ArrayList();
	}

	private void drawCliff(GL10 gl) {
		// The season drawer is shared by many units, so this unit's data must be loaded into it
		// before any scenery call.
		_scenery.setDrawDate();
		_scenery.drawBack(gl);
		gl.glPushMatrix();

		gl.glTranslatef(Scale.getMin(_rect.right - _fixRight), Scale.getMin(_rect.bottom - _fixBottom), 0);

		// parts are drawn from right to left
		int sum = _drawList.size();
		((Bitmap) _drawList.get(sum - 1)).draw(gl);
		for (int i = sum - 2; i >= 0; i--) {
			// Each step left is the next part's width minus one, so neighbouring parts overlap by
			// one unit.
			gl.glTranslatef(-((Bitmap) _drawList.get(i)).getWidth() + 1, 0, 0);
			((Bitmap) _drawList.get(i)).draw(gl);
		}

		gl.glPopMatrix();
		// The front scenery is drawn after the parts so that it covers them, while the back
		// scenery is drawn before them.
		_scenery.drawFront(gl);
	}

	private void drawSlab(GL10 gl) {
		_scenery.setDrawDate();

		gl.glPushMatrix();

		gl.glTranslatef(Scale.getMin(_rect.right - _fixLeft), Scale.getMin(_rect.bottom - _fixBottom), 0);

		for (int i = _drawList.size() - 1; i >= 0; i--) {
			// Every slab part steps left by the same fixed width.
			gl.glTranslatef(-Scale.getMin(_width), 0, 0);
			((Bitmap) _drawList.get(i)).draw(gl);
		}

		gl.glPopMatrix();
		_scenery.drawSlab(gl);
	}

	public void addRoadPart(Bitmap roadPart) {
		_drawList.add(roadPart);
	}

	public void draw(GL10 gl) {
		if (_type == RoadUnit.CLIFF) {
			drawCliff(gl);
		} else {
			drawSlab(gl);
		}
	}

	public Rect getRect() {
		return _rect;
	}

	public void setFixInfo(int fixLeft, int fixRight, int fixBottom, int width) {
		_fixLeft = fixLeft;
		_fixRight = fixRight;
		_fixBottom = fixBottom;
		_width = width;

	}

	public void setRect(Rect rect, int seasonType, int length) {
		_rect = rect;

		_scenery = new RoadSceneryUnit(seasonType, length, rect);
	}

}
