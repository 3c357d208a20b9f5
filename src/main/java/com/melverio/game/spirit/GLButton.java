/*
 * Draws an OpenGL button that swaps between an up and a down image as it is pressed and released,
 * and hit-tests touches against a rectangle in screen units. Positions are given in designed units
 * and converted through Scale when set, and the size comes from the up image. A hidden button
 * neither draws, hit-tests nor changes its press state.
 */
package com.melverio.game.spirit;

import android.graphics.RectF;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.util.AlignType;
import com.melverio.turbo.GLTextures;

import javax.microedition.khronos.opengles.GL10;

public class GLButton {
	
	private AlignType _align;

	private Bitmap _upImg;
	private Bitmap _downImg;
	private Bitmap _currentImg;

	private float _x;
	private float _y;
	
	private float _width;
	private float _height;

	private float _scale;
	
	/**
	 * While this is false, draw, contains, press and release all return early.
	 */
	private boolean _isVisitable = true;
	private boolean _isPressed = false;


	/**
	 * The hit area in screen units. updateRect rebuilds it only when the position changes, so it
	 * ignores _scale and later image swaps.
	 */
	private RectF _rect = new RectF();
	
	

	public GLButton(GLTextures textures, int up, int down, ScaleType scaleType, float x, float y) {
		// Alignment defaults to Left.
		this( textures, up, down,scaleType,AlignType.Left,x,y);
	}
	
	public GLButton(GLTextures textures, int up, int down, ScaleType scaleType, AlignType align, float x, float y) {
		_align = align;		
		_upImg = new Bitmap( textures, up, scaleType);
		_downImg = new Bitmap(textures, down, scaleType);

		_currentImg = _upImg;

		// x and y are designed coordinates. For example, with scaleX 2 a designed x of 100 becomes
		// 200.
		_x = Scale.getX(x);
		_y = Scale.getY(y);

		// The size is read from the up image once, and setImg does not update it.
		_width = _upImg.getWidth();
		_height = _upImg.getHeight();

		_scale = 1;
		
		updateRect();
	}
	
	public GLButton(GLTextures textures, int id, ScaleType scaleType, float x, float y) {
		// Uses the same texture for both states, so pressing shows no change.
		this(textures,id,id,scaleType,x,y);
	}

	private void updateRect() {
		// With Left, x, y is the corner with the smallest coordinates. Otherwise it is the centre,
		// so x 200 with width 100 spans 150 to 250.
		if (_align == AlignType.Left) {
			_rect.left = _x ;
			_rect.right = _x + _width ;
			_rect.top = _y;
			_rect.bottom = _y + _height;
		} else {
			_rect.left = _x - _width/2.0f ;
			_rect.right = _x + _width/2.0f ;
			_rect.top = _y - _height/2.0f  ;
			_rect.bottom = _y + _height/2.0f ;
		}		
	}
	
	public boolean contains(float x,float y){
		if(!_isVisitable){
			return false;
		}
		// RectF.contains counts the left and top edges as inside but not the right and bottom
		// edges.
		return _rect.contains(x,y);
	}

	public void draw(GL10 gl) {
		if(!_isVisitable){
			return;
		}
		gl.glPushMatrix();

		// Both branches move the origin to the image centre so the scale grows the button about
		// its centre. The last translate then shifts back to the image corner for drawing.
		if (_align == AlignType.Left) {
			gl.glTranslatef(_x + _currentImg.getWidth()/2.0f, _y + _currentImg.getHeight()/2.0f, 0);
		} else {
			gl.glTranslatef( _x, _y, 0);
		}

		// Scale affects only drawing, not the hit rectangle.
		gl.glScalef(_scale, _scale, 1);

		gl.glTranslatef(-_currentImg.getWidth()/2.0f,-_currentImg.getHeight()/2.0f , 0);
		
		_currentImg.draw(gl);
		
		gl.glPopMatrix();
	}

	public Bitmap getImg() {
		return _currentImg;
	}

	public boolean isPressed(){
		return _isPressed;
	}

	public void press() {		
		if(!_isVisitable){
			return;
		}
		_isPressed = true;
		_currentImg = _downImg;
	}

	public void release() {
		if(!_isVisitable){
			return;
		}
		_isPressed = false;
		_currentImg = _upImg;
	}

	public void setImg(Bitmap bitmap) {
		// Sets all three images to one bitmap, so press no longer changes the look.
		_currentImg = bitmap;
		_upImg = bitmap;
		_downImg = bitmap;
	}

	public void setImg(Bitmap up, Bitmap down) {
		_upImg = up;
		_downImg = down;
		// Shows the up image whatever the pressed state, and leaves _isPressed as it is.
		_currentImg = up;

	}

	public void setScale(float scale) {		
		_scale = scale;
	}

	public void setVisitable(boolean visitable) {		
		_isVisitable = visitable;
	}

	public void setXY(float x, float y) {
		// Converts the designed coordinates and then rebuilds the hit rectangle to match.
		_x = Scale.getX(x);
		_y = Scale.getY(y);
		updateRect();
	}

	public void setY(float y) {
		_y = Scale.getY(y);
		updateRect();
	}

}
