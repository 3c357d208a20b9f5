/*
 * Counts frames drawn and, once at least a second has passed, stores the count as the frame rate
 * and rewrites its text. It draws the text each frame at a fixed offset scaled by the smaller
 * screen factor.
 */
package com.melverio.game.spirit;

import android.graphics.Color;

import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;

import javax.microedition.khronos.opengles.GL10;

public class ShowFPS {
	private GLText _txt = new GLText(200, 30,ScaleType.KeepRatio).setFontSize(25).setFontColor(Color.WHITE).setShadow(true).setFont(null);
	private int _frameNum=0;
	private int _fps=0;
	private long _time;
	public ShowFPS(){
		_time = System.currentTimeMillis();
	}
	public void draw(GL10 gl){
		long now = System.currentTimeMillis();
		_frameNum++;
		// The count covers however long elapsed, so a late check can slightly overstate the rate.
		if(now-_time>=1000){
			_fps = _frameNum;
			_frameNum = 0;
			_time = now;
			_txt.resetText();
			_txt.addText("FPS:"+_fps);
		}
		gl.glPushMatrix();
		// The matrix push and pop keep this offset from affecting later drawing.
		gl.glTranslatef(Scale.getMin(10), Scale.getMin(400), 0);
		_txt.draw(gl);
		gl.glPopMatrix();
	}
}
