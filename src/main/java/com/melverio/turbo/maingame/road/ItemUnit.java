/*
 * Holds one pickup of one of five types, with its picture looked up from the type. setRect must be
 * called before draw, because draw places the picture at the rect's top-left corner in scaled
 * units.
 */
package com.melverio.turbo.maingame.road;

import android.graphics.Rect;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.turbo.resource.pic.ItemRes;

import javax.microedition.khronos.opengles.GL10;

public class ItemUnit {
	public static final int SPEED = 0;
	public static final int FREEZE = 1;
	public static final int JUMP = 2;
	public static final int SLOW = 3;
	public static final int SWAP = 4;

	public static final int TOTAL_ITEM_NUM = 5;

	private Rect _rect;
	private Bitmap _itemPic;
	private int _type;

	public ItemUnit(int type) {
		_type = type;
		_itemPic = ItemRes.getPic(_type);
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getMin(_rect.left), Scale.getMin(_rect.top), 0);

		_itemPic.draw(gl);

		gl.glPopMatrix();
	}

	public Rect getRect() {
		return _rect;
	}

	public int getType() {
		return _type;
	}

	public void setRect(Rect rect) {
		_rect = rect;
		// Dividing by Scale.getMin(1f) turns the picture size back into rect units: for example, a
		// width of 60 with a factor of 2 gives right = left + 30.
		_rect.right = (int) (_rect.left + _itemPic.getWidth() / Scale.getMin(1f));
		_rect.bottom = (int) (_rect.top + _itemPic.getHeight() / Scale.getMin(1f));
	}
}
