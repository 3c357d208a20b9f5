/*
 * One picture placed at a point that move() scrolls left by a given amount each call. Once its
 * right edge passes minus Scale.getMin(800), it stops drawing and moving until addPic places it
 * again.
 */
package com.melverio.turbo.maingame.background;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;

import javax.microedition.khronos.opengles.GL10;

public class SingleBitmap{

	private Bitmap _pic;
	
	private float _x;
	
	private float _y;
	
	private boolean needDraw;
	
	public SingleBitmap(){
		reset();
	}
	
	public void addPic(Bitmap pic, float x, float y) {
		_pic = pic;
		_x = x;
		_y = y;
		needDraw = true;
	}
	
	public void draw(GL10 gl){
		if(needDraw){
			gl.glPushMatrix();
				gl.glTranslatef(Scale.getMin(_x), Scale.getMin(_y), 0);
				_pic.draw(gl);
			gl.glPopMatrix();
		}
	}

	public boolean isDrawing(){
		return needDraw;
	}
	
	public void move(float speed) {
		if(needDraw){
			_x -= speed;
			if(_x + _pic.getWidth() < -Scale.getMin(800)){
				needDraw = false;
			}
		}
	}
	
	public void reset(){
		needDraw = false;
	}
}
