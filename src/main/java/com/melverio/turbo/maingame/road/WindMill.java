/*
 * Draws a windmill house with a rotating blade picture. The pictures and the angle are static, so
 * each construction resets the angle for all windmills, and updateTime adds a tenth of the elapsed
 * time in degrees.
 */
package com.melverio.turbo.maingame.road;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.turbo.Game;
import com.melverio.turbo.resource.pic.WinterScenery;

import javax.microedition.khronos.opengles.GL10;

public class WindMill {

	private static Bitmap _leaf;
	private static Bitmap _mill;
	private static float _angle;

	public WindMill() {
		_mill = WinterScenery.windMillHouse;
		_leaf = WinterScenery.windMillLeaf;
		_angle = 0;
	}

	public static void updateTime() {
		_angle += Game.getLastSpanTime() / 10f;
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		_mill.draw(gl);
		
		// rotate the leaf around its center at the hub of the mill
		gl.glTranslatef(Scale.getMin(80f), Scale.getMin(160f), 0);
		gl.glRotatef(_angle, 0, 0, -1);
		// Shifting back by half the blade size makes it turn about its centre at the hub instead
		// of about its corner.
		gl.glTranslatef(-_leaf.getWidth() / 2f, -_leaf.getHeight() / 2f, 0);
		_leaf.draw(gl);
		gl.glPopMatrix();
	}
}
