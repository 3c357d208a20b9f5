package com.melverio.turbo.maingame;

import android.graphics.Rect;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Param;
import com.melverio.turbo.maingame.road.ItemUnit;
import com.melverio.turbo.maingame.road.RoadFactory;
import com.melverio.turbo.maingame.road.RoadUnit;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * The road all runners share: the factory's road units and items, and the finish line.
 */
public class Road {

	/** The finish line stands this far into the finish cliff (the only cliff of 2000 or more). */
	private static final int FINISH_OFFSET = 300;

	private ArrayList _roadList = new ArrayList();
	private ArrayList _itemList = new ArrayList();
	private RoadFactory _factory = new RoadFactory(_roadList, _itemList);
	private Bitmap _finishLine;
	private int _length;

	public Road(GLTextures textures) {
		_finishLine = new Bitmap(textures, GLTextures.FINISH_LINE, ScaleType.KeepRatio);
	}

	public void addRoad() {
		_factory.addRoad(1);
	}

	public void draw(GL10 gl) {
		for (int i = 0; i < _roadList.size(); i++) {
			Rect r = ((RoadUnit) _roadList.get(i)).getRect();
			if (r.right > TurboCamera.x - 300 && r.left < TurboCamera.x + 1100) {
				((RoadUnit) _roadList.get(i)).draw(gl);
			}
		}
		for (int i = 0; i < _itemList.size(); i++) {
			if (TurboCamera.needDraw(((ItemUnit) _itemList.get(i)).getRect().left)) {
				((ItemUnit) _itemList.get(i)).draw(gl);
			}
		}
		if (Param.gameMode != 2 && Param.gameMode != 4 && TurboCamera.needDraw(_length)) {
			gl.glPushMatrix();
			gl.glTranslatef(Scale.getMin(_length) - _finishLine.getWidth() / 2, Scale.getMin(TurboCamera.y), 0);
			_finishLine.draw(gl);
			gl.glPopMatrix();
		}
	}

	public ArrayList getItemList() {
		return _itemList;
	}

	/**
	 * The finish line's x; the goal itself when the factory placed no finish cliff.
	 */
	public int getRoadLength() {
		return _length;
	}

	public ArrayList getRoadList() {
		return _roadList;
	}

	public void reset(int goal, int season, int[] settingInfo) {
		_roadList.clear();
		_itemList.clear();
		_factory.creatRoad(goal, season, settingInfo);
		_length = goal;
		for (int i = 0; i < _roadList.size(); i++) {
			Rect r = ((RoadUnit) _roadList.get(i)).getRect();
			if (r.width() >= 2000) {
				_length = r.left + FINISH_OFFSET;
				break;
			}
		}
	}
}
