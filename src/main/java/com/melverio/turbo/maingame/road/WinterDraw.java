/*
 * Draws the winter dressing for one road piece: snow on each slab piece, the front and back
 * picture rows, one of three snowman sprites once the piece is two long, and at the back either a
 * turning wind mill or a lamp.
 */
package com.melverio.turbo.maingame.road;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.turbo.resource.pic.RoadRes;
import com.melverio.turbo.resource.pic.WinterScenery;

import javax.microedition.khronos.opengles.GL10;

public class WinterDraw extends SeasonDraw {

	private final Bitmap[] _back = {WinterScenery.house1, WinterScenery.tree1, WinterScenery.dieTree1,
			WinterScenery.tree2, WinterScenery.house2, WinterScenery.tree3, WinterScenery.dieTree2,
			WinterScenery.house3, WinterScenery.tree4, WinterScenery.dieTree3};

	private final Bitmap[] _front = {WinterScenery.cask1, WinterScenery.snowman, WinterScenery.board1,
			WinterScenery.flower1, WinterScenery.cask2, WinterScenery.railing1, WinterScenery.board2,
			WinterScenery.flower2, WinterScenery.cask3, WinterScenery.railing2};

	/**
	 * Copied from WinterScenery's static sprites at construction, so every WinterDraw draws the
	 * same three objects.
	 */
	private final MovingSprite[] _snowmen = {WinterScenery.snowman1, WinterScenery.snowman2, WinterScenery.snowman3};

	private final WindMill _windMill = new WindMill();

	@Override
	public void drawSlab(GL10 gl) {
		// snow lies on every slab piece
		for (int i = 0; i < _length; i++) {
			drawPic(gl, WinterScenery.roadSnow, _rect.left + i * RoadRes.getSlabFix(3, 3), _rect.bottom - 4);
		}
	}

	@Override
	public void drawFront(GL10 gl) {
		drawFrontPic(gl, _front);
		if (_length >= 2) {
			// _typeRate % 3 picks the snowman; 7 gives snowman2.
			drawSprite(gl, _snowmen[_typeRate % 3], _rect.left + 80, _rect.bottom - 12);
		}
	}

	@Override
	public void drawBack(GL10 gl) {
		drawBackPic(gl, _back);
		// The mill needs four pieces and an odd _typeRate; _length 4 with _typeRate 6 falls to the
		// lamp, as does any three-piece road.
		if (_length >= 4 && _typeRate % 2 == 1) {
			// a wind mill turns at the far end of long cliffs
			gl.glPushMatrix();
			// Push and pop keep this translation from shifting whatever is drawn after the mill.
			gl.glTranslatef(Scale.getMin(_rect.right - 200), Scale.getMin(_rect.bottom), 0);
			_windMill.draw(gl);
			gl.glPopMatrix();
		} else if (_length >= 3) {
			drawPic(gl, WinterScenery.lamp, _rect.right - 90, _rect.bottom);
		}
	}
}
