package com.melverio.turbo.maingame.player;

import javax.microedition.khronos.opengles.GL10;

public class PlayerEffect {
	public PlayerEffect(Player player) { }
	public void reset() { }
	public void update() { }
	public void addEffect(int type) { }
	public void draw(GL10 gl) { }
	public void drawTurbo(GL10 gl) { }
	public void drawPhantom(GL10 gl) { }
}
