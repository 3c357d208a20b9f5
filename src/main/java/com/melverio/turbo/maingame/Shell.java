/*
 * Keeps up to MAX shells in parallel arrays where type 0 marks a free slot; addShell takes the
 * first free slot and drops the shell when all 16 are in flight. Each frame update moves and ages
 * the shells, collision is called once per player to test hits, and draw renders the shells and
 * their bursts. A hit frees the slot, tells the victim through beShot and spawns bursts; a hit by
 * the master's shell also advances the combo, score, sounds and career counter.
 */
package com.melverio.turbo.maingame;

import android.graphics.Rect;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.turbo.Game;
import com.melverio.turbo.Param;
import com.melverio.turbo.Sounds;
import com.melverio.turbo.data.CarrerData;
import com.melverio.turbo.data.ScoreData;
import com.melverio.turbo.maingame.panel.ComboPanel;
import com.melverio.turbo.maingame.player.Player;
import com.melverio.turbo.maingame.road.ItemUnit;
import com.melverio.turbo.resource.pic.ShellRes;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * The shells in flight: 1 freezes, 2 swaps, 3 enlaces. A shell flies straight ahead for
 * LIFE_TIME and hits the first runner other than its owner that it passes through. The master's
 * hits count as combos while each comes within COMBO_TIME of the last.
 */
public class Shell {

	private static final int MAX = 16;
	private static final int LIFE_TIME = 1500;
	private static final int COMBO_TIME = 3000;
	/** ComboPanel flag by shell type: the item that gives that shell. */
	private static final int[] FLAG = { 0, ItemUnit.FREEZE, ItemUnit.SWAP, ItemUnit.SLOW };

	private float[] _x = new float[MAX];
	/**
	 * The x before the latest move; testing the span from _lastX to _x catches a shell that passed
	 * a narrow runner within one frame.
	 */
	private float[] _lastX = new float[MAX];
	private float[] _y = new float[MAX];
	private int[] _type = new int[MAX];
	private int[] _speed = new int[MAX];
	private int[] _time = new int[MAX];
	private Player[] _owner = new Player[MAX];

	private ArrayList _effects = new ArrayList();
	private ComboPanel _comboPanel;
	private int _combo;
	private int _comboTime;

	public void addShell(int x, int y, int type, int speed, Player owner) {
		for (int i = 0; i < MAX; i++) {
			if (_type[i] == 0) {
				_x[i] = _lastX[i] = x;
				_y[i] = y;
				_type[i] = type;
				_speed[i] = speed;
				// Milliseconds of flight left; update frees the slot when this reaches 0.
				_time[i] = LIFE_TIME;
				_owner[i] = owner;
				return;
			}
		}
	}

	public void collision(Player player) {
		Rect r = player.getRect();
		for (int i = 0; i < MAX; i++) {
			// A hit needs y inside the rect and the span swept this frame, from _lastX to _x,
			// overlapping the rect's left to right.
			if (_type[i] != 0 && _owner[i] != player && _y[i] >= r.top && _y[i] <= r.bottom
					&& _x[i] >= r.left && _lastX[i] <= r.right) {
				hit(i, player);
			}
		}
	}

	private void hit(int i, Player player) {
		int type = _type[i];
		Player owner = _owner[i];
		// The slot is freed before anything else, so the same shell cannot hit a later player in
		// this frame.
		_type[i] = 0;
		player.beShot(type, owner);
		// Five bursts per hit, reusing idle ShellEffect objects first, so _effects grows only when
		// every existing one is busy.
		for (int j = 0; j < 5; j++) {
			ShellEffect e = null;
			for (int k = 0; k < _effects.size() && e == null; k++) {
				if (((ShellEffect) _effects.get(k)).isNone()) {
					e = (ShellEffect) _effects.get(k);
				}
			}
			if (e == null) {
				e = new ShellEffect();
				_effects.add(e);
			}
			e.add((int) _x[i], (int) _y[i], type);
		}
		if (owner.isMaster()) {
			// Example: hits 1 s and then 2.5 s apart give combos 1, 2 and 3; a gap of 3000 ms or
			// more starts again at 1.
			_combo = _comboTime > 0 ? _combo + 1 : 1;
			_comboTime = COMBO_TIME;
			_comboPanel.show(FLAG[type], _combo);
			// Score index is combo - 1, so the first hit scores 100 and the fifth and later 500,
			// through ScoreData's cap on the level.
			owner.showScore(ScoreData.getScore(0, _combo - 1), _combo - 1, owner.getTopY());
			// Sounds play only for combos 2 to 5; the first hit and the sixth onward are silent
			// here.
			switch (_combo) {
			case 2: Game.sound.playSound(Sounds.SHOOT1); break;
			case 3: Game.sound.playSound(Sounds.SHOOT2); break;
			case 4: Game.sound.playSound(Sounds.SHOOT3); break;
			case 5: Game.sound.playSound(Sounds.SHOOT4); break;
			}
			// Career counter 1 counts the master's shell hits, and CarrerData then checks goal 1.
			Param.carrerData[1]++;
			CarrerData.judgeInGame(1);
		}
	}

	public void draw(GL10 gl) {
		for (int i = 0; i < MAX; i++) {
			if (_type[i] != 0 && TurboCamera.needDraw(_x[i])) {
				Bitmap pic = ShellRes.getPic(_type[i]);
				gl.glPushMatrix();
				// Centres the picture on the shell's world position, scaled to pixels.
				gl.glTranslatef(Scale.getMin(_x[i]) - pic.getWidth() / 2, Scale.getMin(_y[i]) - pic.getHeight() / 2, 0);
				pic.draw(gl);
				gl.glPopMatrix();
			}
		}
		for (int k = 0; k < _effects.size(); k++) {
			((ShellEffect) _effects.get(k)).draw(gl);
		}
	}

	public void reset() {
		for (int i = 0; i < MAX; i++) {
			_type[i] = 0;
			_owner[i] = null;
		}
		_effects.clear();
		_combo = 0;
		_comboTime = 0;
	}

	public void setPanel(ComboPanel panel) {
		_comboPanel = panel;
	}

	public void update() {
		long span = Game.getLastSpanTime();
		for (int i = 0; i < MAX; i++) {
			if (_type[i] != 0) {
				_lastX[i] = _x[i];
				// Speed is in units per second: speed 600 over a 20 ms span moves 12 units.
				_x[i] += _speed[i] * span / 1000f;
				_time[i] -= span;
				if (_time[i] <= 0) {
					_type[i] = 0;
				}
			}
		}
		for (int k = 0; k < _effects.size(); k++) {
			((ShellEffect) _effects.get(k)).update();
		}
		// Counts down to 0 or below; hit only extends a combo while this is above 0.
		if (_comboTime > 0) {
			_comboTime -= span;
		}
	}
}
