/*
 * Shows floating numbers for score gains and passes each gain on to Panel.addScore. Two
 * SingleScore slots alternate: a new gain starts in the front slot while the previous number
 * finishes animating behind it. Each slot runs a 2-second timeline. It pops up to 1.25 by 200 ms,
 * settles to 1 by 280 ms, holds until 1500 ms, shrinks to nothing by 1700 ms and is hidden from
 * 2000 ms.
 */
package com.melverio.turbo.maingame.panel;

import com.melverio.game.opengl.BitmapTiles;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Game;
import com.melverio.turbo.maingame.Panel;
import com.melverio.turbo.maingame.TurboCamera;

import javax.microedition.khronos.opengles.GL10;

public class ScoreAddPanel {
	
	private SingleScore _fShow;
	
	private SingleScore _bShow;
	
	private static float x = 200;
	
	private TurboCamera _camera;
	
	private Panel _panel;
	
	public ScoreAddPanel(GLTextures textures, TurboCamera camera, Panel panel){
		_panel = panel;
		
		_fShow = new SingleScore(textures);
		
		_bShow = new SingleScore(textures);
		
		_camera = camera;
	}
	
	public void draw(GL10 gl){
		// The back slot is drawn first so the newest number lies on top.
		_bShow.draw(gl);
		_fShow.draw(gl);
	}
	
	public void reset() {
		_fShow.clear();
		_bShow.clear();
		
	}

	public void show(int addscore, int combo_level, float showY) {
		
		// Swapping makes the older number the back slot, so it keeps animating instead of being
		// cut off.
		SingleScore temp = _bShow;
		_bShow = _fShow;
		_fShow = temp;
		
		_fShow.show(addscore, combo_level, showY);
		_panel.addScore(addscore);
	}

	public void update() {
		_fShow.update();
		_bShow.update();
	}
	
	public class SingleScore{
		private int _showTime;
		
		private float _basalScale;
		
		private float _scale;
		
		private float _y;
		
		private BitmapTiles _num;
		
		public SingleScore(GLTextures textures){
			_num = new BitmapTiles(textures, GLTextures.SCORE_NUMLIST, 10);
			
			// Any time of 2000 or more is idle: the slot neither draws nor updates, so 3000 means
			// hidden.
			_showTime = 3000;
		}
		
		public void clear(){
			_showTime = 3000;
		}
		
		public void draw(GL10 gl){
			if(_showTime < 2000){
				gl.glPushMatrix();
					gl.glTranslatef(Scale.getX(x-3), Scale.getMin(_y), 0);
					
					gl.glScalef(_scale*_basalScale, _scale*_basalScale, 0);
					gl.glTranslatef(-_num.getWidth()/2f, 0, 0);
					
					_num.draw(gl);
				gl.glPopMatrix();
			}
		}
		
		public void show(int addscore, int combo_level, float showY) {
			// Converts to a position relative to the camera at the moment of showing; later camera
			// moves do not shift the number.
			_y = showY - TurboCamera.y;
			// A bigger combo gives a bigger number, capped at level 4: level 2 gives 1.2, and 6
			// gives 1.5.
			_basalScale = 0.9f + 0.15f*(combo_level > 4 ? 4 : combo_level);
			_num.setNumber(addscore);
			_showTime = 0;
			_scale = 0;
		}

		public void update() {
			if(_showTime < 2000){
				_showTime += Game.getLastSpanTime();
				if(_showTime < 200){
					// At 100 ms the scale is 0.625, reaching 1.25 at 200 ms. Then at 240 ms it is
					// 1.25 - 40/320 = 1.125, and at 1600 ms it has shrunk to 0.5.
					_scale = _showTime/160f;
				}
				else if(_showTime < 280){
					_scale = 1.25f - (_showTime - 200)/320f;
				}
				else if(_showTime < 1500){
					_scale = 1;
				}
				else{
					_scale = (1700 - _showTime)/200f;
					if(_scale < 0) _scale = 0;
				}
			}
		}
	}

}
