package com.melverio.turbo.status;

import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.turbo.GLTextures;

import javax.microedition.khronos.opengles.GL10;

public abstract class AbstractPanel {
	public AbstractPanel(GLTextures textures) { }
	public void draw(GL10 gl) { }
	public void reset() { }
	public boolean touch(CustomMotionEvent e) { return false; }
	public void update() { }
}
