package com.melverio.turbo;

import android.view.MotionEvent;

import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.sound.SoundManager;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Game extends AbstractGame {
	public static SoundManager sound;
	private static Random _random = new Random();

	public Game(GameActivity activity, GLTextures textures) { }
	public static Random getRandom() { return _random; }
	public static void addCareerShow(int type, int lv, int x) { }
	public void touch(MotionEvent event) { }
	public void gravitySensor(float x, float y) { }
	public boolean backKeyDown() { return false; }
	public void onPause() { }
	@Override
	public void drawFrame(GL10 gl) { }
}
