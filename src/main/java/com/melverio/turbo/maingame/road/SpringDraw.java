/*
 * Draws the spring dressing for one road piece: flowers on each slab piece when _typeRate is even,
 * then in front either a railing along the whole cliff when _typeRate is a multiple of four or the
 * usual front row, plus a cat sprite once the piece is two long and a lamp once it is three long.
 */
package com.melverio.turbo.maingame.road;

import com.melverio.game.opengl.Bitmap;
import com.melverio.turbo.resource.pic.RoadRes;
import com.melverio.turbo.resource.pic.SpringScenery;

import javax.microedition.khronos.opengles.GL10;

public class SpringDraw extends SeasonDraw {

	private final Bitmap[] _back = {SpringScenery.house1, SpringScenery.tree1, SpringScenery.dogHouse,
			SpringScenery.tree2, SpringScenery.house2, SpringScenery.tree3};

	private final Bitmap[] _front = {SpringScenery.flower, SpringScenery.cat1, SpringScenery.guidepost,
			SpringScenery.cat2, SpringScenery.dog, SpringScenery.railing1, SpringScenery.railing2};

	@Override
	public void drawSlab(GL10 gl) {
		// every other slab is grown over with flowers, one on each piece
		if (_typeRate % 2 == 0) {
			// With _typeRate 6 and _length 2, flowers go at left and at left plus one spring slab
			// width.
			for (int i = 0; i < _length; i++) {
				drawPic(gl, SpringScenery.roadFlower, _rect.left + i * RoadRes.getSlabFix(0, 3), _rect.bottom - 4);
			}
		}
	}

	@Override
	public void drawFront(GL10 gl) {
		if (_typeRate % 4 == 0) {
			// a railing along the whole cliff, its pieces laid like the road pieces under it
			float x = _rect.left;
			drawPic(gl, SpringScenery.railingLeft, x, _rect.bottom - 12);
			// Cliff fixes 0 and 3 are the left and middle road piece widths less their one-unit
			// overlap, so each railing part starts where its road piece does and the right end
			// lands after _length middle steps.
			x += RoadRes.getCliffFix(0, 0);
			for (int i = 0; i < _length; i++) {
				drawPic(gl, SpringScenery.railingMid, x, _rect.bottom - 12);
				x += RoadRes.getCliffFix(0, 3);
			}
			drawPic(gl, SpringScenery.railingRight, x, _rect.bottom - 12);
		} else {
			drawFrontPic(gl, _front);
		}
		if (_length >= 2) {
			drawSprite(gl, SpringScenery.cat, _rect.left + 80, _rect.bottom - 12);
		}
	}

	@Override
	public void drawBack(GL10 gl) {
		drawBackPic(gl, _back);
		if (_length >= 3) {
			drawPic(gl, SpringScenery.lamp, _rect.right - 90, _rect.bottom);
		}
	}
}
