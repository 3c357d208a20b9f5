/*
 * Keeps one static game clock for the whole process, advanced by updateFrame and frozen by pause.
 * Each update adds the wall time since the previous mark, capped at 50 ms, so a stall moves game
 * time by at most that much. getLastSpanTime reports how far the last update advanced the clock.
 */
package com.melverio.game.opengl;

import javax.microedition.khronos.opengles.GL10;

public abstract class AbstractGame {
	private static long _prevMarkForTotal;
	private static long _totalGameTime;
	private static long _lastGameTime;
	private static boolean _isGamePaused;
	private boolean _isGameStarted;
	
	public static long getGameTime() {
		return _totalGameTime >= 0 ? _totalGameTime : 0;
	}
	
	public static long getLastSpanTime() {
		long ret = _totalGameTime - _lastGameTime;
		return ret >= 0 ? ret : 0;
	}
	
	public static boolean isPaused() {
		synchronized (AbstractGame.class) {
			return _isGamePaused;
		}
	}
	
	public static void pause() {
		synchronized (AbstractGame.class) {
			_isGamePaused = true;
			_lastGameTime = _totalGameTime;
		}
	}
	
	public static void resetGameTime() {
		resetGameTime(0);
	}
	
	public static void resetGameTime(long milliseconds) {
		_totalGameTime = milliseconds;
		_lastGameTime = _totalGameTime;
		_prevMarkForTotal = System.currentTimeMillis();
	}
	
	public static void resume() {
		synchronized (AbstractGame.class) {
			_isGamePaused = false;
			// Resetting the mark keeps the time spent paused out of the next span.
			_prevMarkForTotal = System.currentTimeMillis();
		}
	}
	
	public AbstractGame() { 
		_isGameStarted = false;
	}
	
    abstract public void drawFrame(GL10 gl);
    
    public void updateFrame() {
    	try {
            // The first update of each instance restarts the shared clock at zero.
            if (!_isGameStarted) {
                _prevMarkForTotal = System.currentTimeMillis();
                _totalGameTime = 0;
                _isGameStarted = true;
            }
            
            if (!_isGamePaused) {
            	_lastGameTime = _totalGameTime;
            	long now = System.currentTimeMillis();
            	long span = now - _prevMarkForTotal;
            	// E.g. a 200 ms stall adds only 50 ms of game time.
            	if (span > 50) span = 50;
            	
                _totalGameTime += span;
                _prevMarkForTotal = now;
            } else {
                _lastGameTime = _totalGameTime;
            }
    	} catch (Throwable t) {  }
    }
}
