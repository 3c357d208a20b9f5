/*
 * A round gauge button whose pie slice fills from setPersent in thousandths, where 1000 is full.
 * Reaching 1000 after having been below it plays the ready sound once and starts a 1-second burst
 * of four expanding, fading light rings. While full, a pulsing light overlays the button. While
 * not enough, the background is greyed and the hint word pulses red. reset() picks the boy or girl
 * background from Param.avatar. _bg is assigned only there, so reset must run before draw.
 */
package com.melverio.turbo.maingame.panel;

import android.graphics.RectF;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.spirit.Pieslice;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Game;
import com.melverio.turbo.Param;
import com.melverio.turbo.Sounds;

import javax.microedition.khronos.opengles.GL10;

public class RushButton {
	
	private Bitmap _boy;
	
	private Bitmap _girl;
	
	private Bitmap _word;
	
	private Pieslice _circle;
	
	private Bitmap _bg;
	
	private Bitmap _light;
	
	private boolean _enoughFlag;
	
	private boolean _flashFlag;
	
	private long _flashTime;
	
	private float[] _alist;
	
	private float _glow;
	
	private int _per;
	
	private float _x;
	
	private float _y;
	
	private RectF _rect;
	
	public RushButton(GLTextures textures, float x, float y) {
		_boy = new Bitmap(textures, GLTextures.RUSH_BUTTON_BG_BOY, ScaleType.KeepRatio);
		
		_girl = new Bitmap(textures, GLTextures.RUSH_BUTTON_BG_GIRL, ScaleType.KeepRatio);
		
		_circle = new Pieslice(textures, GLTextures.RUSH_BUTTON_CIRCLE, 360);
		
		_light = new Bitmap(textures, GLTextures.RUSH_BUTTON_LIGHT, ScaleType.KeepRatio);
		
		_word = new Bitmap(textures, GLTextures.RUSH_BUTTON_HINT, ScaleType.KeepRatio);
		_circle.setShowPersent(0);
		
		_x = x;
		_y = y;
		
		_alist = new float[4];
		
		// The touch area is the light picture's size centred on the scaled position, fixed at
		// construction. contains() tests screen coordinates against it.
		_rect = new RectF(Scale.getX(x) - _light.getWidth()/2f, Scale.getY(y) - _light.getHeight()/2f, 
				Scale.getX(x) + _light.getWidth()/2f, Scale.getY(y) + _light.getHeight()/2f);
	}
	
	public boolean contains(float x, float y){
		return _rect.contains(x, y);
	}
	
	public void draw(GL10 gl){
		gl.glPushMatrix();
		
			gl.glTranslatef(Scale.getX(_x), Scale.getY(_y), 0);
			
			if( ! _enoughFlag){
				// Halves the background's colour. White is restored right after the background so
				// the circle is not tinted.
				gl.glColor4f(0.5f, 0.5f, 0.5f, 1);
			}
			
			gl.glPushMatrix();
				gl.glTranslatef(-_bg.getWidth()/2f, -_bg.getHeight()/2f, 0);
				_bg.draw(gl);
			gl.glPopMatrix();
			
			gl.glColor4f(1, 1, 1, 1);
			
			gl.glPushMatrix();
				_circle.draw(gl);
			gl.glPopMatrix();
			
			if(_per == 1000){
				gl.glPushMatrix();
					gl.glScalef(0.9f, 0.9f, 0);
					gl.glTranslatef(-_light.getWidth()/2f, -_light.getHeight()/2f, 0);
					gl.glColor4f(_glow, _glow, _glow, _glow);
					_light.draw(gl);
				
					gl.glColor4f(1, 1, 1, 1);
				gl.glPopMatrix();
			}
			
			if( ! _enoughFlag){
				gl.glPushMatrix();
					gl.glTranslatef(-_word.getWidth()/2f, -_word.getHeight()/2f, 0);
					// Red stays at 1 while green and blue pulse, so the word swings between white
					// and red.
					gl.glColor4f(1, _glow, _glow, 1);
					_word.draw(gl);
				
					gl.glColor4f(1, 1, 1, 1);
				gl.glPopMatrix();
			}
			
			// _flashTime reaches 1000 when the burst ends, and reset sets it to 1000, so the rings
			// appear only during a burst.
			if( _flashTime < 1000){
				for(int i = 0; i < _alist.length; i++){
					gl.glPushMatrix();
						gl.glScalef(0.9f + 0.3f * _alist[i], 0.9f + 0.3f * _alist[i], 0);
						gl.glTranslatef(-_light.getWidth()/2f, -_light.getHeight()/2f, 0);
						gl.glColor4f(1 - _alist[i], 1 - _alist[i], 1 - _alist[i], 1 - _alist[i]);
						_light.draw(gl);
					
						gl.glColor4f(1, 1, 1, 1);
					gl.glPopMatrix();
				}
			}
			
		gl.glPopMatrix();
	}
	
	public void reset() {
		_flashFlag = false;
		// With _flashFlag cleared, a full gauge right after reset plays no sound until it has
		// dropped below 1000 once.
		_flashTime = 1000;
		if(Param.avatar == 0) _bg = _boy;
		else _bg = _girl;
	}

	public void setEnough(boolean b) {
		_enoughFlag = b;
	}

	public void setPersent(int per) {
		_per = per;
		
		if(per < 1000){
			_flashFlag = true;
		}
		else if(_flashFlag){
			_flashFlag = false;
			_flashTime = 0;
			Game.sound.playSound(Sounds.RUSH_READY);
		}

		_circle.setShowPersent(per);
	}

	public void update(){
		// A triangle wave from 1 to 0 and back each second. At game time 1250 the glow is |250 -
		// 500| / 500 = 0.5.
		_glow = Math.abs(Game.getGameTime()%1000 - 500)/500f;
		if( _flashTime < 1000){
			_flashTime += Game.getLastSpanTime();
			for(int i = 0; i < _alist.length; i++){
				// Each ring starts 160 ms after the one before. At 400 ms the rings are 0.8, 0.48,
				// 0.16 and 0. A ring's value v gives scale 0.9 + 0.3v and alpha 1 - v.
				_alist[i] = (_flashTime - i * 160)/500f;
				if(_alist[i] < 0) _alist[i] = 0;
				else if(_alist[i] > 1) _alist[i] = 1;
			}
		}
	}
}
