/*
 * Draws the summer dressing for one road piece: nothing on slabs, the front and back picture rows,
 * an octopus sprite once the piece is two long and a lamp once it is three long.
 */
package com.melverio.turbo.maingame.road;

import com.melverio.game.opengl.Bitmap;
import com.melverio.turbo.resource.pic.SummerScenery;

import javax.microedition.khronos.opengles.GL10;

public class SummerDraw extends SeasonDraw {

	private final Bitmap[] _back = {SummerScenery.house1, SummerScenery.tree1, SummerScenery.umbrella,
			SummerScenery.house2, SummerScenery.tree2, SummerScenery.house3, SummerScenery.tree3};

	/**
	 * Filled from SummerScenery's fields when this object is built; later changes to those fields
	 * do not reach it.
	 */
	private final Bitmap[] _front = {SummerScenery.fishShelf, SummerScenery.chair, SummerScenery.woodBox,
			SummerScenery.sign1, SummerScenery.clothShelf, SummerScenery.paperBox1, SummerScenery.starFish1,
			SummerScenery.sign2, SummerScenery.pipe, SummerScenery.paperBox2, SummerScenery.starFish2,
			SummerScenery.sign3};

	@Override
	public void drawSlab(GL10 gl) {
		// summer slabs are bare boards
	}

	@Override
	public void drawFront(GL10 gl) {
		drawFrontPic(gl, _front);
		if (_length >= 2) {
			// A _typeRate under 50 gives octups1, otherwise octups2.
			drawSprite(gl, _typeRate < 50 ? SummerScenery.octups1 : SummerScenery.octups2, _rect.left + 80,
					_rect.bottom - 12);
		}
	}

	@Override
	public void drawBack(GL10 gl) {
		drawBackPic(gl, _back);
		if (_length >= 3) {
			drawPic(gl, SummerScenery.lamp, _rect.right - 90, _rect.bottom);
		}
	}
}
