/*
 * Shows a combo badge that slides in from the right with the item's icon and the combo count.
 * show() starts a 5-second display, and update() fades alpha in over 200 ms, then out over 200 ms
 * once the time runs out or cancelShow() hits the same type. The count is drawn twice: a steady
 * copy, plus a ghost that fades and grows after each combo increase.
 */
package com.melverio.turbo.maingame.panel;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Game;
import com.melverio.turbo.resource.pic.ItemRes;

import javax.microedition.khronos.opengles.GL10;

public class ComboPanel {
	
	private Bitmap _bg;
	
	private BitmapTiles _num;
	
	private Bitmap _flag;
	
	private boolean _showFlag;
	
	private int _type;
	
	private int _level;
	
	private float _alpha;
	
	private float _scale;
	
	private float _numAlpha;
	
	private int _showTime;
	
	public ComboPanel(GLTextures textures){
		_num = new BitmapTiles(textures, GLTextures.PLACE_NUMLIST, 10);
		_bg = new Bitmap(textures, GLTextures.COMBO_PANEL, ScaleType.KeepRatio);
	}
	
	public void cancelShow(int type) {
		// Only the type currently shown is hidden, so cancelling an older type leaves a newer
		// combo visible.
		if(_type == type){
			_showFlag = false;
		}
	}

	public void draw(GL10 gl) {
		if(_alpha > 0){
			gl.glPushMatrix();
				gl.glTranslatef(Scale.getX(800), Scale.getY(325), 0);
				// At alpha 0 the badge sits 0.9 of its width left of x 800, and at alpha 1 a full
				// width left. It slides 10% of its width while fading in.
				gl.glTranslatef(-_bg.getWidth() * (0.9f + 0.1f * _alpha), 0, 0);
				
				gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
				_bg.draw(gl);
				
				gl.glPushMatrix();
					gl.glTranslatef(Scale.getMin(33) - _flag.getWidth()/2f, Scale.getMin(34) - _flag.getHeight()/2f, 0);
					_flag.draw(gl);
				gl.glPopMatrix();
				
				gl.glTranslatef(Scale.getMin(100), Scale.getMin(7), 0);
				
				gl.glPushMatrix();
					gl.glScalef(_scale, _scale, 0);
					gl.glTranslatef(- _num.getWidth()/2f, 0, 0);
					_num.draw(gl);
				gl.glPopMatrix();
				
				// The ghost grows as it fades. With scale 0.8 and numAlpha 0.4, grow is 0.3, so
				// the ghost is drawn at 1.1.
				float grow = (1 - _numAlpha)/2;
				gl.glScalef(_scale + grow, _scale + grow, 0);
				
				gl.glColor4f(_numAlpha, _numAlpha, _numAlpha, _numAlpha);
				gl.glTranslatef(- _num.getWidth()/2f, 0, 0);
				_num.draw(gl);
				
				gl.glColor4f(1, 1, 1, 1);
			gl.glPopMatrix();
		}
	}
	
	public void reset() {
		_showFlag = false;
		_alpha = 0;
	}
	
	public void show(int type, int value){
		// Combos below 2 are ignored.
		if(value < 2) return;
		
		_level = value;	_num.setNumber(value);
		_type = type;
		_flag = ItemRes.getPic(type);
	
		// The ghost pulse restarts only when the badge is already more than half visible, that is,
		// on a count increase rather than on first appearance.
		if(_alpha > 0.5f) _numAlpha = 1;
		
		// Size grows with the combo, capped at 5: a value of 3 gives 0.8, and 9 gives 1.0.
		_scale = 0.5f + 0.1f * (value > 5 ? 5 : value);
		_showFlag = true;
		_showTime = 5000;
	}

	public void update() {
		if(_showFlag){
			if(_showTime > 0){
				_showTime -= Game.getLastSpanTime();
				if(_showTime <= 0){
					_showTime = 0;
					_showFlag = false;
				}
			}
			
			if(_alpha < 1){
				_alpha += Game.getLastSpanTime()/200f;
				if(_alpha > 1) _alpha = 1;
			}
			
			if(_numAlpha > 0){
				// The ghost fades over 300 ms, and only while the badge is shown.
				_numAlpha -= Game.getLastSpanTime()/300f;
			}
		}
		else{
			if(_alpha > 0){
				_alpha -= Game.getLastSpanTime()/200f;
			}
		}
	}
}
