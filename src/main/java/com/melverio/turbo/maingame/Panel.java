/*
 * Draws the race HUD from the Player array and track length given to reset; update must run each
 * frame before draw to push the master's energy, turbo state, score, place and time into the
 * widgets. The progress line maps each runner's x over the track length onto the line's width.
 * Score builds up through addScore and is cleared by reset.
 */
package com.melverio.turbo.maingame;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;
import com.melverio.game.opengl.PieceBitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.spirit.GLButton;
import com.melverio.game.spirit.GLTime;
import com.melverio.game.util.AlignType;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.maingame.player.Player;

import javax.microedition.khronos.opengles.GL10;

/**
 * The race HUD: pause button, progress of the four runners (the master first), energy (the turbo
 * left while in turbo) with the turbo-ready sign, score, time and place.
 */
public class Panel {

	/**
	 * Left end of the progress line, in unscaled x.
	 */
	private static final float LINE_X = 250;
	private static final float LINE_LENGTH = 300;

	private GLButton _pauseBtn;
	private GLButton _turboBtn;
	private Bitmap _line, _flag, _blue, _red, _enBg, _scoreWord, _timeWord, _placeWord;
	private PieceBitmap _energy;
	private BitmapTiles _scoreNum;
	private BitmapTiles _placeNum;
	private GLTime _time;

	private Player[] _players;
	/**
	 * World length that runner positions are divided by; it comes from reset and must be non-zero
	 * for the dots to place.
	 */
	private int _length;
	private int _score;

	public Panel(GLTextures textures) {
		_pauseBtn = new GLButton(textures, GLTextures.BUTTON_PAUSE, GLTextures.BUTTON_PAUSE, ScaleType.KeepRatio,
				AlignType.CENTER, 45, 435);
		_turboBtn = new GLButton(textures, GLTextures.WORD_TURBO_MODE, GLTextures.WORD_TURBO_MODE, ScaleType.KeepRatio,
				AlignType.CENTER, 400, 395);
		_line = new Bitmap(textures, GLTextures.PROGRESS_LINE, ScaleType.KeepRatio);
		_flag = new Bitmap(textures, GLTextures.PROGRESS_FINAL_FLAG, ScaleType.KeepRatio);
		_blue = new Bitmap(textures, GLTextures.PROGRESS_BLUE, ScaleType.KeepRatio);
		_red = new Bitmap(textures, GLTextures.PROGRESS_RED, ScaleType.KeepRatio);
		_enBg = new Bitmap(textures, GLTextures.EN_PANEL_BG, ScaleType.KeepRatio);
		_energy = new PieceBitmap(textures, GLTextures.EN_PANEL_PIECE, ScaleType.KeepRatio);
		_scoreWord = new Bitmap(textures, GLTextures.PANEL_WORD_SCORE, ScaleType.KeepRatio);
		_timeWord = new Bitmap(textures, GLTextures.PANEL_WORD_TIME, ScaleType.KeepRatio);
		_placeWord = new Bitmap(textures, GLTextures.PANEL_WORD_PLACE, ScaleType.KeepRatio);
		_scoreNum = new BitmapTiles(textures, GLTextures.SCORE_NUMLIST, 10);
		_placeNum = new BitmapTiles(textures, GLTextures.PLACE_NUMLIST, 10);
		_time = new GLTime(textures, GLTextures.SCORE_NUMLIST, GLTextures.TIME_SEPARATE1, GLTextures.TIME_SEPARATE2);
		_time.setMSecDigits(1);
	}

	public void addScore(int score) {
		_score += score;
	}

	public void draw(GL10 gl) {
		_pauseBtn.draw(gl);

		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(LINE_X), Scale.getY(460), 0);
		_line.draw(gl);
		gl.glPushMatrix();
		// Puts the flag's centre on the line's right end.
		gl.glTranslatef(_line.getWidth() - _flag.getWidth() / 2, 0, 0);
		_flag.draw(gl);
		gl.glPopMatrix();
		// Drawn from the last runner down, so index 0, the blue master dot, lands on top of the
		// red rivals.
		for (int i = _players.length - 1; i >= 0; i--) {
			// Clamped to 0 to 1: x 1500 on length 1000 gives 1.5 and draws at the flag, and a
			// negative x stays at the start.
			float per = Math.min(1, Math.max(0, (float) _players[i].getPositionX() / _length));
			Bitmap dot = i == 0 ? _blue : _red;
			gl.glPushMatrix();
			// Centres the dot on its point along the line and in the line's height.
			gl.glTranslatef(_line.getWidth() * per - dot.getWidth() / 2, (_line.getHeight() - dot.getHeight()) / 2, 0);
			dot.draw(gl);
			gl.glPopMatrix();
		}
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(400) - _enBg.getWidth() / 2, Scale.getY(425), 0);
		_enBg.draw(gl);
		// Centres the energy piece inside its background.
		gl.glTranslatef((_enBg.getWidth() - _energy.getWidth()) / 2, (_enBg.getHeight() - _energy.getHeight()) / 2, 0);
		_energy.draw(gl);
		gl.glPopMatrix();
		_turboBtn.draw(gl);

		// Right-aligned rows: score at y 450, time at 420 and place at 360, all ending at x 790.
		drawRight(gl, _scoreWord, _scoreNum, 450);
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(790), Scale.getY(420), 0);
		_time.draw(gl);
		gl.glPopMatrix();
		// The time row passes no tiles, so drawRight reserves a fixed 110 units left of x 790 for
		// the time digits drawn above.
		drawRight(gl, _timeWord, null, 420);
		drawRight(gl, _placeWord, _placeNum, 360);
	}

	/** A word, then its number, ending at the right edge. */
	private void drawRight(GL10 gl, Bitmap word, BitmapTiles num, float y) {
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(790), Scale.getY(y), 0);
		if (num != null) {
			// Shifted left by the number's width so the number ends at x 790.
			gl.glTranslatef(-num.getWidth(), 0, 0);
			num.draw(gl);
		} else {
			gl.glTranslatef(-Scale.getMin(110), 0, 0);
		}
		// The word sits 8 units left of the number or the reserved gap.
		gl.glTranslatef(-word.getWidth() - Scale.getMin(8), 0, 0);
		word.draw(gl);
		gl.glPopMatrix();
	}

	public int getScore() {
		return _score;
	}

	public boolean pauseContains(float x, float y) {
		return _pauseBtn.contains(x, y);
	}

	/**
	 * Must run before update or draw, which both index _players; index 0 is taken as the master.
	 */
	public void reset(Player[] players, int length) {
		_players = players;
		_length = length;
		_score = 0;
	}

	public boolean turboContains(float x, float y) {
		return _turboBtn.contains(x, y);
	}

	/**
	 * Call once a frame before draw, with the master's place and the race time (or the time left)
	 * in ms.
	 */
	public void update(int place, long time) {
		Player p = _players[0];
		// Energy and turbo percent run 0 to 100: energy 45 fills 0.45 of the bar, and energy 0
		// shows 0.01 so a sliver stays.
		_energy.setShowPer(Math.max(0.01f, (p.inTurboMode() ? p.getTurboPer() : p.getEnergy()) / 100f));
		// The turbo sign shows only when enough energy is stored and turbo is not already running.
		_turboBtn.setVisitable(p.turboEnough() && !p.inTurboMode());
		_scoreNum.setNumber(_score);
		_placeNum.setNumber(place);
		_time.setTime(time);
	}
}
