package com.melverio.turbo.maingame;

import com.melverio.turbo.Game;
import com.melverio.turbo.maingame.player.Player;

/**
 * Follows the master player. x and y are the world point at the screen's lower-left corner; y
 * trails the player softly and never goes below 0. After setMode (a swap or a respawn moved the
 * player) x eases to the new place for EASE_TIME instead of jumping.
 */
public class TurboCamera {

	public static float x;
	public static float y;
	public static float deltaX;

	private static final int EASE_TIME = 500;

	private Player _player;
	private int _easeTime;

	public static boolean needDraw(float objX) {
		return objX > x - 200 && objX < x + 1000;
	}

	public void reset(Player player) {
		_player = player;
		x = player.getCameraX();
		y = Math.max(0, player.getCameraY());
		deltaX = 0;
		_easeTime = 0;
	}

	public void setMode() {
		_easeTime = EASE_TIME;
	}

	public void update() {
		long span = Game.getLastSpanTime();
		float oldX = x;
		if (_easeTime > 0) {
			_easeTime -= span;
			x += (_player.getCameraX() - x) * Math.min(1, span / 100f);
		} else {
			x = _player.getCameraX();
		}
		y += (Math.max(0, _player.getCameraY()) - y) * Math.min(1, span / 300f);
		deltaX = x - oldX;
	}
}
