/*
 * Animates pictures from one frame shared by every sprite: updateTime keeps time modulo 1000, and
 * the frame is time / 250, for example 760 gives frame 3.
 */
package com.melverio.turbo.maingame.road;

import com.melverio.game.opengl.BitmapSeriesDiff;
import com.melverio.turbo.Game;

import javax.microedition.khronos.opengles.GL10;

public class MovingSprite {

	private BitmapSeriesDiff _pic;

	private static int time = 0;

	private static int frameNum;

	public MovingSprite(BitmapSeriesDiff pic) {
		_pic = pic;
	}

	public static void updateTime() {
		time += Game.getLastSpanTime();
		time %= 1000;

		frameNum = time / 250;
	}

	public void draw(GL10 gl) {
		_pic.setFrame(frameNum);
		_pic.draw(gl);
	}
}
