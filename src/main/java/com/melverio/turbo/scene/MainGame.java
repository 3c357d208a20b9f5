/*
 * Runs one race of the master against three computer-steered runners. reset() builds the road from
 * the season's SETTING row and the stage, then arms a three-second count-down. Each update() then
 * steers runners 1 to 3 through drive(), moves all four, records finishing order in _finish, and
 * calls end() when the master crosses the line or a timed mode's limit passes. end() saves the
 * result and switches to the result screen, which touch() and draw() then serve. The constructor
 * must run before the static setCameraMode, which reaches the camera through _instance.
 */
package com.melverio.turbo.scene;

import android.graphics.Rect;
import android.view.MotionEvent;

import com.melverio.game.global.GlobalParam;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.sound.SoundFactory;
import com.melverio.game.sound.SoundType;
import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.game.spirit.GLButton;
import com.melverio.game.spirit.GLTime;
import com.melverio.game.util.AlignType;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Game;
import com.melverio.turbo.GameActivity;
import com.melverio.turbo.Param;
import com.melverio.turbo.Save;
import com.melverio.turbo.Sounds;
import com.melverio.turbo.data.CarrerData;
import com.melverio.turbo.data.ItemData;
import com.melverio.turbo.maingame.BackGround;
import com.melverio.turbo.maingame.Panel;
import com.melverio.turbo.maingame.Road;
import com.melverio.turbo.maingame.Shell;
import com.melverio.turbo.maingame.TaskJudge;
import com.melverio.turbo.maingame.TurboCamera;
import com.melverio.turbo.maingame.panel.ClipPanel;
import com.melverio.turbo.maingame.panel.ComboPanel;
import com.melverio.turbo.maingame.panel.EffectTimePanel;
import com.melverio.turbo.maingame.panel.RushButton;
import com.melverio.turbo.maingame.panel.ScoreAddPanel;
import com.melverio.turbo.maingame.player.Player;
import com.melverio.turbo.maingame.road.MovingSprite;
import com.melverio.turbo.maingame.road.RoadUnit;
import com.melverio.turbo.maingame.road.WindMill;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * The race of stage Param.stage: the master player (runner 0) and three opponents the race
 * drives, a count-down, the race, then the result, which is saved. Modes 2 and 4 have no finish
 * line and end when their time runs out; the others end when the master crosses the line.
 */
public class MainGame {

	/**
	 * Values of _state: COUNT runs the count-down, RUN the race, and END stops update() while
	 * touch() and draw() serve the result screen.
	 */
	public static final int COUNT = 0;
	public static final int RUN = 1;
	public static final int END = 2;

	/**
	 * One row per season: the goal of its first stage, then what RoadFactory.creatRoad reads: gap
	 * width, shortest slab, item weights (speed, snow cannon, mega jump, swap, slow; 100 in all)
	 * and the item rate in percent.
	 */
	static final int[][] SETTING = {
		{ 3000, 120, 100, 30, 20, 20, 15, 15, 40 },
		{ 6000, 150, 150, 30, 20, 20, 15, 15, 45 },
		{ 9000, 180, 200, 25, 20, 20, 15, 20, 50 },
		{ 12000, 210, 250, 25, 20, 20, 15, 20, 55 },
	};
	/** The goal grows by this much with each stage of a season. */
	private static final int GOAL_STEP = 250;
	/**
	 * Length of the count-down in ms. With _lastSecond starting at 4, update() voices seconds 3,
	 * 2, 1 and then 0, which starts the race.
	 */
	private static final int COUNT_TIME = 3000;
	/**
	 * Per-runner start offsets handed to Player.reset, index 0 for the master.
	 */
	private static final int[] START_OFFSET = { 0, -50, 50, 100 };
	/**
	 * Indexed by the seconds left in the count-down, so index 0 (START) plays as the race begins.
	 */
	private static final SoundType[] COUNT_VOICE = { Sounds.START, Sounds.START_VOICE1, Sounds.START_VOICE2,
			Sounds.START_VOICE3 };
	/**
	 * One row per finishing place 1 to 4, read as END_VOICE[_place - 1]. end() plays one of the
	 * first two voices at random and always the third.
	 */
	private static final SoundType[][] END_VOICE = {
		{ Sounds.END_VOICE_BEST1, Sounds.END_VOICE_BEST2, Sounds.END_VOICE_CROWD_GOOD },
		{ Sounds.END_VOICE_GOOD1, Sounds.END_VOICE_GOOD2, Sounds.END_VOICE_CROWD_GOOD },
		{ Sounds.END_VOICE_NORM1, Sounds.END_VOICE_NORM2, Sounds.END_VOICE_CROWD_NORM },
		{ Sounds.END_VOICE_BAD1, Sounds.END_VOICE_BAD2, Sounds.END_VOICE_CROWD_BAD },
	};

	/**
	 * Set by the constructor; the static setCameraMode reaches the camera through it.
	 */
	private static MainGame _instance;

	private Game _game;
	private TurboCamera _camera = new TurboCamera();
	private Shell _shell = new Shell();
	private Road _road;
	private BackGround _background;
	/**
	 * Index 0 is the master: it is built with true and is the only one given the panels. Runners 1
	 * to 3 are steered by drive().
	 */
	private Player[] _players = new Player[4];

	private Panel _panel;
	private ClipPanel _clipPanel;
	private ComboPanel _comboPanel;
	private ScoreAddPanel _scoreAddPanel;
	private EffectTimePanel _timePanel;
	private RushButton _rushButton;

	/** resume, retry, cover, music, sound */
	private GLButton[] _pauseBtns;
	/** next, retry, cover */
	private GLButton[] _resultBtns;
	private Bitmap _musicOn, _musicOff, _soundOn, _soundOff;
	private Bitmap _pauseBg, _pauseTitle, _resultBg, _star, _coin, _placeWord, _timeWord, _scoreWord;
	private Bitmap[] _modeTitle;
	private BitmapTiles _bigNum, _scoreNum, _coinNum;
	private GLTime _resultTime;

	/**
	 * One of COUNT, RUN or END.
	 */
	private int _state;
	/** The count-down left, then the race time, in ms. */
	private long _time;
	/** The time limit in modes 2 and 4, else 0. */
	private long _limit;
	/**
	 * The last count-down second already voiced. draw() shows it as a big digit only while it is 1
	 * to 3.
	 */
	private int _lastSecond;
	/** Each runner's finishing order, 0 while it runs. */
	private int[] _finish = new int[4];
	/**
	 * Runners finished so far. The next finisher gets ++_finished, so orders run 1, 2, 3, 4.
	 */
	private int _finished;
	/**
	 * The master's place, 1 to 4. place() refreshes it each frame, and it stops changing at end().
	 */
	private int _place;
	/**
	 * Stars earned by the last save(), 0 to 3; draw() lights that many of the three result stars.
	 */
	private int _stars;

	/**
	 * Per-opponent steering state, with index 0 unused. This array holds the road unit the rolls
	 * below belong to; -1 forces a fresh roll.
	 */
	private int[] _aiPoint = new int[4];
	/**
	 * Jump lead in seconds, rolled per road unit, from 0.10 to 0.29.
	 */
	private float[] _aiLead = new float[4];
	/**
	 * Whether the jump on this road unit is rolled as a miss.
	 */
	private boolean[] _aiMiss = new boolean[4];
	/**
	 * Y at the previous drive() call, used to tell when the runner's Y is going down.
	 */
	private int[] _aiLastY = new int[4];

	/**
	 * Builds every part once; reset() readies them for each race. The road is built before the
	 * players, and the panel before ScoreAddPanel, because each of these takes the earlier one.
	 */
	public MainGame(Game game, GLTextures textures) {
		_instance = this;
		_game = game;
		_road = new Road(textures);
		_background = new BackGround(_camera);
		for (int i = 0; i < 4; i++) {
			_players[i] = new Player(_road, _shell, i == 0);
		}
		_panel = new Panel(textures);
		_clipPanel = new ClipPanel(textures, _players[0]);
		_comboPanel = new ComboPanel(textures);
		_scoreAddPanel = new ScoreAddPanel(textures, _camera, _panel);
		_timePanel = new EffectTimePanel(textures);
		_rushButton = new RushButton(textures, 730, 80);
		_players[0].setPanel(_timePanel, _scoreAddPanel, _comboPanel);

		_musicOn = new Bitmap(textures, GLTextures.BUTTON_PAUSE_MUSIC_ON, ScaleType.KeepRatio);
		_musicOff = new Bitmap(textures, GLTextures.BUTTON_PAUSE_MUSIC_OFF, ScaleType.KeepRatio);
		_soundOn = new Bitmap(textures, GLTextures.BUTTON_PAUSE_SOUND_ON, ScaleType.KeepRatio);
		_soundOff = new Bitmap(textures, GLTextures.BUTTON_PAUSE_SOUND_OFF, ScaleType.KeepRatio);
		// The music and sound buttons (3 and 4) use one image for up and down; pause() and touch()
		// swap it to show the current flag.
		_pauseBtns = new GLButton[] { button(textures, GLTextures.BUTTON_RESUME_UP, GLTextures.BUTTON_RESUME_DOWN, 400, 285),
				button(textures, GLTextures.BUTTON_RETRY_UP, GLTextures.BUTTON_RETRY_DOWN, 400, 215),
				button(textures, GLTextures.BUTTON_MENU_UP, GLTextures.BUTTON_MENU_DOWN, 400, 145),
				button(textures, GLTextures.BUTTON_PAUSE_MUSIC_ON, GLTextures.BUTTON_PAUSE_MUSIC_ON, 220, 215),
				button(textures, GLTextures.BUTTON_PAUSE_SOUND_ON, GLTextures.BUTTON_PAUSE_SOUND_ON, 580, 215) };
		_resultBtns = new GLButton[] { button(textures, GLTextures.BUTTON_NEXT_UP, GLTextures.BUTTON_NEXT_DOWN, 600, 75),
				button(textures, GLTextures.BUTTON_RETRY_UP, GLTextures.BUTTON_RETRY_DOWN, 400, 75),
				button(textures, GLTextures.BUTTON_MENU_UP, GLTextures.BUTTON_MENU_DOWN, 200, 75) };
		_pauseBg = new Bitmap(textures, GLTextures.PAUSE_PANEL_BG, ScaleType.KeepRatio);
		_pauseTitle = new Bitmap(textures, GLTextures.PAUSE_PANEL_TITLE, ScaleType.KeepRatio);
		_resultBg = new Bitmap(textures, GLTextures.RESULT_BG, ScaleType.KeepRatio);
		_modeTitle = new Bitmap[] { new Bitmap(textures, GLTextures.RESULT_BG_NORMAL, ScaleType.KeepRatio),
				new Bitmap(textures, GLTextures.RESULT_BG_REGULAR, ScaleType.KeepRatio),
				new Bitmap(textures, GLTextures.RESULT_BG_RELAY, ScaleType.KeepRatio),
				new Bitmap(textures, GLTextures.RESULT_BG_TIMING, ScaleType.KeepRatio),
				new Bitmap(textures, GLTextures.RESULT_BG_CHASE, ScaleType.KeepRatio) };
		_star = new Bitmap(textures, GLTextures.RESULT_BIG_STAR, ScaleType.KeepRatio);
		_coin = new Bitmap(textures, GLTextures.COIN, ScaleType.KeepRatio);
		_placeWord = new Bitmap(textures, GLTextures.PANEL_WORD_PLACE, ScaleType.KeepRatio);
		_timeWord = new Bitmap(textures, GLTextures.PANEL_WORD_TIME, ScaleType.KeepRatio);
		_scoreWord = new Bitmap(textures, GLTextures.PANEL_WORD_SCORE, ScaleType.KeepRatio);
		// _scoreNum and _coinNum read the same digit texture but are separate objects, so each
		// holds its own number.
		_bigNum = new BitmapTiles(textures, GLTextures.PLACE_NUMLIST, 10);
		_scoreNum = new BitmapTiles(textures, GLTextures.SCORE_NUMLIST, 10);
		_coinNum = new BitmapTiles(textures, GLTextures.SCORE_NUMLIST, 10);
		_resultTime = new GLTime(textures, GLTextures.SCORE_NUMLIST, GLTextures.TIME_SEPARATE1, GLTextures.TIME_SEPARATE2);
		_resultTime.setAlign(AlignType.Left);
		_resultTime.setMSecDigits(1);
	}

	/**
	 * Every pause and result button is centred on (x, y) and scaled keeping its aspect ratio.
	 */
	private static GLButton button(GLTextures textures, int up, int down, float x, float y) {
		return new GLButton(textures, up, down, ScaleType.KeepRatio, AlignType.CENTER, x, y);
	}

	/** Counts the master's distance for career types 8 and 10. */
	public static void addDistance(int distance) {
		Param.carrerData[8] += distance;
		CarrerData.judgeInGame(8);
		Param.carrerData[10] += distance;
		CarrerData.judgeInGame(10);
	}

	/** The master was moved (swap or respawn): the camera eases to it. */
	public static void setCameraMode() {
		// Throws a NullPointerException if no MainGame has been constructed yet, since it goes
		// through _instance.
		_instance._camera.setMode();
	}

	/**
	 * Readies a new race from Param.season, Param.stage, Param.avatar and Param.gameMode.
	 * Everything left from the previous race is reset here, and the state returns to COUNT.
	 */
	public void reset() {
		int[] setting = SETTING[Param.season];
		// The goal grows per stage within the season. Season 1, stage 17 gives 6000 + 17 % 15 *
		// 250 = 6500.
		int goal = setting[0] + Param.stage % 15 * GOAL_STEP;
		_road.reset(goal, Param.season, setting);
		_shell.reset();
		// The task judge counters start from zero each race.
		for (int i = 0; i < TaskJudge.jgList.length; i++) {
			TaskJudge.jgList[i] = 0;
		}
		// The master takes card 0 for avatar 0, else card 2.
		int card = Param.avatar == 0 ? 0 : 2;
		_players[0].reset(START_OFFSET[0], card, Param.skillList);
		// The opponents take the other cards, with item levels that grow with the stage.
		int[] level = new int[Param.skillList.length];
		for (int i = 0; i < level.length; i++) {
			// Integer division scales each item's top level by stage / 80. An item with maxLv 5 is
			// at level 5 * 40 / 80 = 2 on stage 40, and at 0 below stage 16.
			level[i] = ItemData.getData(i).maxLv * Param.stage / 80;
		}
		for (int i = 1; i < 4; i++) {
			// Opponent cards skip the master's. With card 0 they take 1, 2 and 3; with card 2,
			// runner 1 takes 0, runner 2 takes 1 and runner 3 takes 3.
			_players[i].reset(START_OFFSET[i], i - 1 < card ? i - 1 : i, level);
			// -1 matches no road unit, so the first drive() rolls a lead and a miss.
			_aiPoint[i] = -1;
		}
		_camera.reset(_players[0]);
		_background.reset();
		_panel.reset(_players, _road.getRoadLength());
		_comboPanel.reset();
		_scoreAddPanel.reset();
		_timePanel.reset();
		_rushButton.reset();
		for (int i = 0; i < 4; i++) {
			_finish[i] = 0;
		}
		_finished = 0;
		_state = COUNT;
		_time = COUNT_TIME;
		// Starting above the first computed second (3) makes that second get voiced.
		_lastSecond = COUNT_VOICE.length;
		// The time to run the goal at the base speed of 300 a second.
		_limit = Param.gameMode == 2 || Param.gameMode == 4 ? goal * 10L / 3 : 0;
		// Place and clock are set before the count-down, so the panel shows them from the first
		// frame.
		_place = place();
		_panel.update(_place, _limit);
		// While the help shows, update() returns at once, so the count-down waits for it.
		HelpPanel.showHelp(HelpPanel.BEGIN);
	}

	/**
	 * One frame of game logic. Paused, help-showing and ended races return before any clock moves,
	 * so _time gains nothing then.
	 */
	public void update() {
		if (Game.isPaused() || HelpPanel.isShow() || _state == END) {
			return;
		}
		// Road decorations advance during the count-down as well as during the race.
		MovingSprite.updateTime();
		WindMill.updateTime();
		if (_state == COUNT) {
			_time -= Game.getLastSpanTime();
			// Rounds the time left up to whole seconds: 2001 ms gives 3, 2000 gives 2, and an
			// overshoot to -16 ms gives 0 through the clamp. A frame longer than a second skips a
			// number, and that number's voice is then not played.
			int second = (int) Math.max(0, (_time + 999) / 1000);
			if (second < _lastSecond) {
				_lastSecond = second;
				Game.sound.playSound(COUNT_VOICE[second]);
				if (second == 0) {
					Game.sound.playSound(Sounds.START_CROWD);
					_state = RUN;
					// _time now counts the race up from 0; whatever the last frame overshot is
					// dropped.
					_time = 0;
				}
			}
			return;
		}
		_time += Game.getLastSpanTime();
		_shell.update();
		// Opponents decide their jumps, shots and boosts before the runners move this frame.
		for (int i = 1; i < 4; i++) {
			drive(i);
		}
		for (int i = 0; i < 4; i++) {
			_players[i].update();
			// Finishes count only in modes with a finish line (_limit 0), and an order, once
			// given, is kept.
			if (_finish[i] == 0 && _limit == 0 && _players[i].getPositionX() >= _road.getRoadLength()) {
				_finish[i] = ++_finished;
			}
		}
		_camera.update();
		_background.updata();
		_comboPanel.update();
		_scoreAddPanel.update();
		_timePanel.update();
		Player p = _players[0];
		_rushButton.setEnough(p.rushEnough());
		_rushButton.setPersent(p.getRushCDPer());
		_rushButton.update();
		if (p.turboEnough()) {
			HelpPanel.showHelp(HelpPanel.TURBO);
		}
		// The place is refreshed before end(), so its voice and save use this frame's place.
		_place = place();
		// Only the master's finish ends a line race; opponents finishing earlier just raise its
		// place.
		if (_finish[0] != 0 || (_limit > 0 && _time >= _limit)) {
			end();
		}
		// The panel gets the time left in timed modes, clamped at 0, and otherwise the time run so
		// far.
		_panel.update(_place, _limit > 0 ? Math.max(0, _limit - _time) : _time);
	}

	/**
	 * An opponent jumps a little before a gap or a step up (now and then too late at the first
	 * stages), jumps again when it falls short, shoots when a runner is ahead at its height, and
	 * rushes or turbos when it can.
	 */
	private void drive(int i) {
		Player p = _players[i];
		// Dead runners are not steered and keep their last _aiLastY.
		if (p.getStatus() == Player.DIE) {
			return;
		}
		// The runner's unit and the one after it are read by index, so a unit must follow the
		// current one.
		ArrayList list = _road.getRoadList();
		Rect r = p.getRect();
		Rect cur = ((RoadUnit) list.get(p.getRoadPoint())).getRect();
		Rect next = ((RoadUnit) list.get(p.getRoadPoint() + 1)).getRect();
		// New rolls are made once per road unit, on the first frame the runner is on it.
		if (p.getRoadPoint() != _aiPoint[i]) {
			_aiPoint[i] = p.getRoadPoint();
			// nextInt(20) gives 0 to 19, so the lead is 0.10 to 0.29 s.
			_aiLead[i] = (10 + Game.getRandom().nextInt(20)) / 100f;
			// The miss chance in percent is 15 - stage / 4, never below 3: 15 on stage 0, 10 on
			// stage 20, and 3 from stage 48 on.
			_aiMiss[i] = Game.getRandom().nextInt(100) < Math.max(3, 15 - Param.stage / 4);
		}
		if (p.getStatus() == Player.NORMAL) {
			// On the ground, it jumps before a gap or a higher next unit once the distance left on
			// its unit is within speedX * lead, for example 80 at speed 400 and lead 0.2. On a
			// miss-rolled unit it skips this jump unless speedX is under 100.
			if ((next.left > cur.right || next.bottom > cur.bottom) && cur.right - r.right <= p.getSpeedX() * _aiLead[i]
					&& (!_aiMiss[i] || p.getSpeedX() < 100)) {
				p.jump();
			}
		} else {
			// Aims at the current unit while still left of it, else at the next one.
			Rect ahead = r.right < cur.left ? cur : next;
			// In the air, it jumps again when its Y is going down, r.top is less than ahead.bottom
			// + 20, and it has not yet reached ahead's left edge.
			if (p.getPositionY() < _aiLastY[i] && r.top < ahead.bottom + 20 && r.right < ahead.left) {
				p.jump();
			}
		}
		// Kept every frame for the next frame's comparison.
		_aiLastY[i] = p.getPositionY();

		// With a shell in slot 0, it tries on 3 in 100 frames. The target is any living runner 1
		// to 599 ahead and within 30 in Y; dx > 0 keeps it from choosing itself.
		if (p.getClipList()[0] != 0 && Game.getRandom().nextInt(100) < 3) {
			for (int j = 0; j < 4; j++) {
				Player q = _players[j];
				int dx = q.getPositionX() - p.getPositionX();
				if (q.getStatus() != Player.DIE && dx > 0 && dx < 600 && Math.abs(q.getPositionY() - p.getPositionY()) < 30) {
					p.shotShell();
					break;
				}
			}
		}
		// Turbo comes first. A rush needs getRushCDPer() of at least 1000; it is then taken at
		// once when frozen or ENLACE, and otherwise on 1 in 100 frames.
		if (p.turboEnough()) {
			p.turbo();
		} else if (p.rushEnough() && p.getRushCDPer() >= 1000 && (p.getSpeedStatus() == Player.FREEZE
				|| p.getSpeedStatus() == Player.ENLACE || Game.getRandom().nextInt(100) < 1)) {
			p.rush();
		}
	}

	/** The master's place: runners that finished before it, or (it running) are ahead of it. */
	private int place() {
		// Starts at 1 and adds each opponent ahead. A finished opponent counts if the master has
		// not finished or finished later; a running one counts only while the master also runs and
		// has a greater x. For example, if the master finished second behind runner 2, only runner
		// 2 counts and the place is 2.
		int place = 1;
		for (int i = 1; i < 4; i++) {
			if (_finish[i] != 0 ? _finish[0] == 0 || _finish[i] < _finish[0]
					: _finish[0] == 0 && _players[i].getPositionX() > _players[0].getPositionX()) {
				place++;
			}
		}
		return place;
	}

	private void end() {
		// END makes update() return at once, so the race stops moving.
		_state = END;
		Game.sound.stopBackground(Sounds.TURBO_CTN);
		SoundType[] voice = END_VOICE[_place - 1];
		// nextInt(2) picks voice 0 or 1; voice 2 always follows.
		Game.sound.playSound(voice[Game.getRandom().nextInt(2)]);
		Game.sound.playSound(voice[2]);
		// Timed modes save time 0, which leaves the best time unchanged.
		save(_place, _panel.getScore(), _limit == 0 ? _time : 0);
		_scoreNum.setNumber(_panel.getScore());
		// The coin count shown equals the score, since save() adds the score to the coins.
		_coinNum.setNumber(_panel.getScore());
		// Timed modes show their full limit; others show the time run.
		_resultTime.setTime(_limit > 0 ? _limit : _time);
		// save() runs first, so a stage unlocked by this race already shows the next button.
		_resultBtns[0].setVisitable(Param.stage < Param.stagePro);
	}

	/**
	 * Saves a result of stage Param.stage: 3, 2 or 1 star bits for places 1 to 3, the best place
	 * and best time (tenths of a second; 0 when the mode has no finish), the score as coins, the
	 * newly earned stars, the next stage unlocked by places 1 to 3, and the career.
	 */
	void save(int place, int score, long time) {
		int stage = Param.stage;
		// Places 1, 2 and 3 earn 3, 2 and 1 stars; place 4 earns none.
		_stars = place <= 3 ? 4 - place : 0;
		int old = Param.stageStar[stage];
		// (1 << stars) - 1 sets the low bits: 3 stars give 0b111 and 1 star gives 0b1. The OR
		// keeps bits earned before.
		Param.stageStar[stage] |= (1 << _stars) - 1;
		Save.saveData(Param.avatar + Save.STAGE_STAR + stage, Param.stageStar[stage]);
		// Adds only the bits new to this stage: 0b001 before and 0b011 now adds 1.
		Param.star += Integer.bitCount(Param.stageStar[stage]) - Integer.bitCount(old);
		Save.saveData(Save.STAR, Param.star);
		// 0 means no place yet, and a lower place is better.
		if (Param.stagePlace[stage] == 0 || place < Param.stagePlace[stage]) {
			Param.stagePlace[stage] = place;
			Save.saveData(Param.avatar + Save.STAGE_PLACE + stage, place);
		}
		// Converts ms to tenths by truncation, so 45678 gives 456. A zero (timed modes, or under
		// 100 ms) is never stored, since 0 marks no time.
		int tenths = (int) (time / 100);
		if (tenths > 0 && (Param.stageTime[stage] == 0 || tenths < Param.stageTime[stage])) {
			Param.stageTime[stage] = tenths;
			Save.saveData(Param.avatar + Save.STAGE_TIME + stage, tenths);
		}
		// Coins grow by the whole score.
		Param.coin += score;
		Save.saveData(Save.COIN, Param.coin);
		// Only a top-3 finish on the furthest unlocked stage unlocks one more, and stagePro stops
		// at 59.
		if (place <= 3 && stage == Param.stagePro && stage < 59) {
			Param.stagePro++;
			Save.saveData(Param.avatar + Save.STAGE_PRO, Param.stagePro);
		}
		// The score counts toward career types 9 and 11, each judged right after its increment.
		Param.carrerData[9] += score;
		CarrerData.judgeInGame(9);
		Param.carrerData[11] += score;
		CarrerData.judgeInGame(11);
		Save.careerSave();
		CarrerData.judgeFinishGame();
	}

	/** Pauses a running race; a second call changes nothing. */
	public void pause() {
		// Also does nothing once the race has ended.
		if (_state != END && !Game.isPaused()) {
			Game.pause();
			// All sound stops here; the resume button in touch() plays the music again.
			Game.sound.stopAll();
			_pauseBtns[3].setImg(GlobalParam.MUSIC_FLAG ? _musicOn : _musicOff);
			_pauseBtns[4].setImg(GlobalParam.SOUND_FLAG ? _soundOn : _soundOff);
			GameActivity.get_instance().on_game_pause();
		}
	}

	public void touch(CustomMotionEvent event) {
		int action = event.getActionMasked();
		// A second finger's down is read at its own pointer index; every other action uses pointer
		// 0.
		int index = action == MotionEvent.ACTION_POINTER_DOWN ? event.getActionIndex() : 0;
		float x = event.getX(index);
		float y = event.getY(index);
		// The result and pause screens take only button taps, through released().
		if (_state == END) {
			switch (released(_resultBtns, action, x, y)) {
			// Next starts stage + 1; retry starts the same stage.
			case 0: _game.startRace(Param.stage + 1); break;
			case 1: _game.startRace(Param.stage); break;
			case 2: toCover(); break;
			}
		} else if (Game.isPaused()) {
			switch (released(_pauseBtns, action, x, y)) {
			case 0:
				// pause() stopped all sound, so the race music is played again.
				Game.resume();
				Game.sound.playSound(Param.currentMusic);
				break;
			case 1: _game.startRace(Param.stage); break;
			case 2: toCover(); break;
			case 3:
				// Unlike the sound button, no call follows this flag change here; only the image
				// is updated.
				GlobalParam.MUSIC_FLAG = !GlobalParam.MUSIC_FLAG;
				_pauseBtns[3].setImg(GlobalParam.MUSIC_FLAG ? _musicOn : _musicOff);
				break;
			case 4:
				GlobalParam.SOUND_FLAG = !GlobalParam.SOUND_FLAG;
				SoundFactory.enableSound(GameActivity.get_instance(), GlobalParam.SOUND_FLAG);
				_pauseBtns[4].setImg(GlobalParam.SOUND_FLAG ? _soundOn : _soundOff);
				break;
			}
		} else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
			Player p = _players[0];
			if (_panel.pauseContains(x, y)) {
				pause();
			} else if (_state != RUN) {
				return;
			} else if (_panel.turboContains(x, y)) {
				p.turbo();
			} else if (_rushButton.contains(x, y)) {
				p.rush();
			} else if (x < Scale.getX(400)) {
				p.jump();
			} else {
				p.shotShell();
			}
		}
	}

	/**
	 * Clears the pause and stops all sound before showing the cover.
	 */
	private void toCover() {
		Game.resume();
		Game.sound.stopAll();
		_game.showCover();
	}

	/** Presses a button on a touch down; returns the one released over it, else -1. */
	private static int released(GLButton[] buttons, int action, float x, float y) {
		// Only ACTION_DOWN presses, not a second finger's down. On ACTION_UP every button is
		// released, and a click sounds for the pressed one under the finger.
		int result = -1;
		for (int i = 0; i < buttons.length; i++) {
			if (action == MotionEvent.ACTION_DOWN && buttons[i].contains(x, y)) {
				buttons[i].press();
			} else if (action == MotionEvent.ACTION_UP) {
				if (buttons[i].isPressed() && buttons[i].contains(x, y)) {
					Game.sound.playSound(Sounds.CLICK);
					result = i;
				}
				buttons[i].release();
			}
		}
		return result;
	}

	/**
	 * Draws the background first, then the road, runners and shells under the camera's scaled
	 * translation, then the HUD in screen space, and last the count-down digit or the result or
	 * pause overlay.
	 */
	public void draw(GL10 gl) {
		_background.draw(gl);
		gl.glPushMatrix();
		gl.glTranslatef(-Scale.getMin(TurboCamera.x), -Scale.getMin(TurboCamera.y), 0);
		_road.draw(gl);
		// Drawn from 3 down to 0, so the master lands on top.
		for (int i = 3; i >= 0; i--) {
			_players[i].draw(gl);
		}
		_shell.draw(gl);
		gl.glPopMatrix();

		_panel.draw(gl);
		_clipPanel.draw(gl);
		_timePanel.draw(gl);
		_comboPanel.draw(gl);
		_scoreAddPanel.draw(gl);
		_rushButton.draw(gl);
		// Shows 3, 2 and 1; 4 (before the first voice) and 0 (after the start) are skipped.
		if (_state == COUNT && _lastSecond > 0 && _lastSecond < COUNT_VOICE.length) {
			_bigNum.setNumber(_lastSecond);
			drawCentered(gl, null, _bigNum, 400, 260);
		}
		if (_state == END) {
			drawCentered(gl, _resultBg, null, 400, 240);
			drawCentered(gl, _modeTitle[Param.gameMode], null, 400, 385);
			for (int i = 0; i < 3; i++) {
				// Unearned stars are dimmed to 30% grey.
				float c = i < _stars ? 1 : 0.3f;
				gl.glColor4f(c, c, c, 1);
				gl.glPushMatrix();
				gl.glTranslatef(Scale.getX(300 + i * 100), Scale.getY(300), 0);
				gl.glScalef(0.6f, 0.6f, 1);
				drawCentered(gl, _star, null, 0, 0);
				gl.glPopMatrix();
			}
			// The colour goes back to white so later draws are not tinted.
			gl.glColor4f(1, 1, 1, 1);
			_bigNum.setNumber(_place);
			drawRow(gl, _placeWord, _bigNum, 225);
			// The time row has no tile number; _resultTime is drawn at the same x 420 instead.
			drawRow(gl, _timeWord, null, 185);
			gl.glPushMatrix();
			gl.glTranslatef(Scale.getX(420), Scale.getY(185), 0);
			_resultTime.draw(gl);
			gl.glPopMatrix();
			drawRow(gl, _scoreWord, _scoreNum, 155);
			drawRow(gl, _coin, _coinNum, 120);
			for (int i = 0; i < _resultBtns.length; i++) {
				_resultBtns[i].draw(gl);
			}
		} else if (Game.isPaused()) {
			drawCentered(gl, _pauseBg, null, 400, 240);
			drawCentered(gl, _pauseTitle, null, 400, 365);
			for (int i = 0; i < _pauseBtns.length; i++) {
				_pauseBtns[i].draw(gl);
			}
		}
	}

	/**
	 * Centres pic, or num when pic is null, on (x, y) of the layout; one of the two must be
	 * non-null.
	 */
	private static void drawCentered(GL10 gl, Bitmap pic, BitmapTiles num, float x, float y) {
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(x), Scale.getY(y), 0);
		if (pic != null) {
			gl.glTranslatef(-pic.getWidth() / 2, -pic.getHeight() / 2, 0);
			pic.draw(gl);
		} else {
			gl.glTranslatef(-num.getWidth() / 2, -num.getHeight() / 2, 0);
			num.draw(gl);
		}
		gl.glPopMatrix();
	}

	/** A result row: the word ending at x 400, the number from x 420. */
	private static void drawRow(GL10 gl, Bitmap word, BitmapTiles num, float y) {
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(400) - word.getWidth(), Scale.getY(y), 0);
		word.draw(gl);
		if (num != null) {
			gl.glTranslatef(word.getWidth() + Scale.getX(20), 0, 0);
			num.draw(gl);
		}
		gl.glPopMatrix();
	}
}
