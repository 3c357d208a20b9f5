/*
 * A short-lived particle that starts at a point with a random velocity and scale, falls under
 * constant acceleration, and fades out. add() reinitialises it and returns the same object.
 * update() advances it by the last frame's time. draw() renders it only while it is alive and
 * TurboCamera.needDraw accepts its x.
 */
package com.melverio.turbo.maingame;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.turbo.Game;
import com.melverio.turbo.resource.pic.ShellRes;

import javax.microedition.khronos.opengles.GL10;

public class ShellEffect {
	
	private int _type;
	private float _x;
	private float _y;
	
	private float _speedX;
	private float _speedY;
	
	private float _scale;
	
	private static final int G = 1000;
	
	private Bitmap _pic;
	
	private int _showTime = 0;
	
	public ShellEffect(){

	}

	public ShellEffect add(int x, int y, int type){
		_x = x;
		_y = y;
		
		_pic = ShellRes.getPic(type);
		// Type 3 spreads both ways, with x speed in -100..99; other types fly one way at 200..299.
		// The scale below is 20..49 hundredths, 0.20 to 0.49.
		if(type == 3){
			_speedX = Game.getRandom().nextInt(200) - 100;
		}
		else{
			_speedX = Game.getRandom().nextInt(100) + 200;
		}
		
		_speedY = Game.getRandom().nextInt(200);
		_scale = Game.getRandom().nextInt(30) + 20;
		_scale /= 100;
		
		_showTime = 500;
		return this;
	}
	
	
	
	public void draw(GL10 gl){
		if(TurboCamera.needDraw(_x) && _showTime > 0){
			// Full brightness until the last 100 ms of the 500 ms life. At 50 ms left, alpha is
			// 0.5 and the drawn alpha is 0.25.
			float alpha = _showTime/100f;
			if(alpha > 1) alpha = 1;
			
			gl.glPushMatrix();
			gl.glTranslatef(Scale.getMin(_x), Scale.getMin(_y), 0);
			gl.glScalef(_scale, _scale, 0);
			gl.glColor4f(alpha, alpha, alpha, alpha/2f);
			// Applied after scaling, so the picture is centred on (x, y).
			gl.glTranslatef(-_pic.getWidth()/2, -_pic.getHeight()/2, 0);
			_pic.draw(gl);
			gl.glColor4f(1, 1, 1, 1);
			gl.glPopMatrix();
		}

	}
	

	public boolean isNone() {
		if(_showTime > 0)
		return false;
		else return true;
	}

	public void update() {
		if(_showTime > 0){
			// Speeds are per second and span time is divided by 1000. A 20 ms frame moves x by
			// speedX * 0.02 and lowers speedY by 20.
			_x += (_speedX * Game.getLastSpanTime())/1000;
			_y += (_speedY * Game.getLastSpanTime())/1000;
			_speedY -= (G * Game.getLastSpanTime())/1000;
			_showTime -= Game.getLastSpanTime();
		}
	}
}
