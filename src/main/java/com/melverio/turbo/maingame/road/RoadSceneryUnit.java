package com.melverio.turbo.maingame.road;

import android.graphics.Rect;

import com.melverio.turbo.Game;

import javax.microedition.khronos.opengles.GL10;

public class RoadSceneryUnit {

	/**
	 * scenery drawers, indexed by season
	 */
	private static SeasonDraw drawList[] = new SeasonDraw[4];

	/**
	 * random type for the scenery, produced at the constructure
	 */
	private int _typeRate;
	private int _season;

	private int _length;
	private Rect _rect;

	public RoadSceneryUnit(int season, int length, Rect rect) {
		_season = season;
		// Rolled once, so the scenery stays the same on every frame.
		_typeRate = Game.getRandom().nextInt(100);

		_length = length;
		_rect = rect;
	}

	/**
	 * init the draw list
	 */
	public static void init() {
		// Must run before any draw. The index order must match the season values 0 to 3.
		drawList[0] = new SpringDraw();
		drawList[1] = new SummerDraw();
		drawList[2] = new AutumnDraw();
		drawList[3] = new WinterDraw();
	}

	public void drawBack(GL10 gl) {
		drawList[_season].drawBack(gl);
	}
	public void drawFront(GL10 gl) {
		drawList[_season].drawFront(gl);
	}
	public void drawSlab(GL10 gl) {
		drawList[_season].drawSlab(gl);
	}

	/**
	 * set the draw data before draw the scenery
	 */

	public void setDrawDate() {
		// One drawer is shared per season, so call this just before drawing. Otherwise the last
		// unit's data is drawn.
		drawList[_season].setData(_typeRate, _length, _rect);
	}
}
