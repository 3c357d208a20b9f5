/*
 * Draws the autumn dressing for one road piece: ornaments under each slab piece, the front and
 * back picture rows through SeasonDraw's helpers, a rabbit sprite once the piece is two long and a
 * lamp at the right end once it is three long.
 */
package com.melverio.turbo.maingame.road;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.turbo.resource.pic.AutumnScenery;
import com.melverio.turbo.resource.pic.RoadRes;

import javax.microedition.khronos.opengles.GL10;

public class AutumnDraw extends SeasonDraw {

	/**
	 * These entries are whatever AutumnScenery holds when this object is built, so they stay null
	 * if its init has not run yet.
	 */
	private final Bitmap[] _back = {AutumnScenery.house1, AutumnScenery.tree1, AutumnScenery.dieTree1,
			AutumnScenery.house2, AutumnScenery.tree2, AutumnScenery.house3, AutumnScenery.dieTree2,
			AutumnScenery.tree3};

	private final Bitmap[] _front = {AutumnScenery.mushroom1, AutumnScenery.treeStump1, AutumnScenery.reed1,
			AutumnScenery.squirrel1, AutumnScenery.sign, AutumnScenery.mushroom2, AutumnScenery.railing,
			AutumnScenery.reed2, AutumnScenery.treeStump2, AutumnScenery.squirrel2};

	@Override
	public void drawSlab(GL10 gl) {
		// ornaments hang under the slab pieces, the two kinds by turns
		float y = _rect.bottom - RoadRes.getSlabFix(2, 1) - AutumnScenery.slabOrnament1.getHeight() / Scale.getMin(1f);
		// With _length 3 the ornaments land at left, left + w and left + 2w, w being the autumn
		// slab width fix, and alternate as ornament 1, 2, 1.
		for (int i = 0; i < _length; i++) {
			drawPic(gl, i % 2 == 0 ? AutumnScenery.slabOrnament1 : AutumnScenery.slabOrnament2,
					_rect.left + i * RoadRes.getSlabFix(2, 3), y);
		}
	}

	@Override
	public void drawFront(GL10 gl) {
		drawFrontPic(gl, _front);
		if (_length >= 2) {
			// A _typeRate below 50 picks rabbit1; 50 and up picks rabbit2.
			drawSprite(gl, _typeRate < 50 ? AutumnScenery.rabbit1 : AutumnScenery.rabbit2, _rect.left + 80,
					_rect.bottom - 12);
		}
	}

	@Override
	public void drawBack(GL10 gl) {
		drawBackPic(gl, _back);
		if (_length >= 3) {
			drawPic(gl, AutumnScenery.lamp, _rect.right - 90, _rect.bottom);
		}
	}
}
