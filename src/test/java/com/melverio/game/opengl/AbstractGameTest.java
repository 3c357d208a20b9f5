/*
 * Checks that the span time AbstractGame measures between updateFrame calls is positive after a 20
 * ms gap, reads 0 once pause() is called, and is still 0 after resume() even though a frame ran
 * while paused.
 */
package com.melverio.game.opengl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import javax.microedition.khronos.opengles.GL10;

public class AbstractGameTest {

	@Test
	public void pausedFramesAddNoGameTime() throws Exception {
		AbstractGame game = new AbstractGame() {
			@Override
			public void drawFrame(GL10 gl) {
			}
		};
		game.updateFrame();
		Thread.sleep(20);
		game.updateFrame();
		assertTrue(AbstractGame.getLastSpanTime() > 0);
		AbstractGame.pause();
		assertEquals(0, AbstractGame.getLastSpanTime());
		Thread.sleep(20);
		game.updateFrame();
		AbstractGame.resume();
		assertEquals(0, AbstractGame.getLastSpanTime());
	}
}
