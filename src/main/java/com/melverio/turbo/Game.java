package com.melverio.turbo;

import android.view.MotionEvent;

import com.melverio.game.global.GlobalParam;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.PieceBitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.sound.SoundFactory;
import com.melverio.game.sound.SoundManager;
import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.game.spirit.GLButton;
import com.melverio.game.util.AlignType;
import com.melverio.turbo.maingame.player.PlayerEffect;
import com.melverio.turbo.maingame.road.RoadSceneryUnit;
import com.melverio.turbo.resource.pic.AutumnScenery;
import com.melverio.turbo.resource.pic.BgRes;
import com.melverio.turbo.resource.pic.ItemRes;
import com.melverio.turbo.resource.pic.PlayerRes;
import com.melverio.turbo.resource.pic.RoadRes;
import com.melverio.turbo.resource.pic.ShellRes;
import com.melverio.turbo.resource.pic.SpringScenery;
import com.melverio.turbo.resource.pic.SummerScenery;
import com.melverio.turbo.resource.pic.WinterScenery;
import com.melverio.turbo.scene.HelpPanel;
import com.melverio.turbo.scene.MainGame;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws every screen: a loading screen while a texture folder loads, then the cover or the race.
 * Touches arrive on the activity's thread and frames on the GL thread, so both lock the game.
 */
public class Game extends AbstractGame {
	public static final int LOADING = 0;
	public static final int COVER = 1;
	public static final int RACE = 2;

	public static SoundManager sound;
	private static final Random _random = new Random();

	private final GameActivity _activity;
	private final GLTextures _textures;
	private final CustomMotionEvent _event = new CustomMotionEvent();

	private int _scene = LOADING;
	private int _nextScene = COVER;
	private int _loadFolder = TextureFolderID.COVER;
	private boolean _loadStarted = false;

	private Bitmap _loadingBg;
	private PieceBitmap _loadingBar;
	private Bitmap _coverBg;
	private GLButton _startBtn;
	private MainGame _mainGame;

	public Game(GameActivity activity, GLTextures textures) {
		_activity = activity;
		_textures = textures;
		sound = SoundFactory.getInstance(activity, Sounds.ALL_SOUNDS);
		GlobalParam.SOUND_FLAG = SoundFactory.isSoundEnabled(activity);
		initBitmaps(textures);
	}

	private void initBitmaps(GLTextures textures) {
		BgRes.init(textures);
		RoadRes.init(textures);
		PlayerRes.init(textures);
		ShellRes.init(textures);
		ItemRes.init(textures);
		SpringScenery.init(textures);
		SummerScenery.init(textures);
		AutumnScenery.init(textures);
		WinterScenery.init(textures);
		// The season drawers read the scenery bitmaps when they are made.
		RoadSceneryUnit.init();
		_loadingBg = new Bitmap(textures, GLTextures.LOADING_SPRING_BG);
		_loadingBar = new PieceBitmap(textures, GLTextures.LOAD_LINE);
		_coverBg = new Bitmap(textures, GLTextures.COVER, ScaleType.KeepRatio);
		_startBtn = new GLButton(textures, GLTextures.BUTTON_GAMESTART_UP, GLTextures.BUTTON_GAMESTART_DOWN,
				ScaleType.KeepRatio, AlignType.CENTER, 400, 100);
		HelpPanel.init(textures);
		PlayerEffect.init(textures);
		_mainGame = new MainGame(this, textures);
	}

	public static Random getRandom() {
		return _random;
	}

	public static void addCareerShow(int type, int lv, int x) {
	}

	public int getScene() {
		return _scene;
	}

	/**
	 * Shows the loading screen until the folder is loaded, then the given scene.
	 */
	private void load(int folder, int nextScene) {
		_scene = LOADING;
		_nextScene = nextScene;
		_loadFolder = folder;
		_loadStarted = false;
	}

	public void showCover() {
		load(TextureFolderID.COVER, COVER);
	}

	/**
	 * Races the stage (0 to 59) once its season's textures are loaded.
	 */
	public void startRace(int stage) {
		resume();
		sound.stopAll();
		Param.stage = stage;
		Param.season = stage / 15;
		Param.gameMode = stage % 5;
		load(TextureFolderID.SPRING + Param.season, RACE);
	}

	private void enterScene(int scene) {
		_scene = scene;
		if (scene == COVER) {
			Param.currentMusic = Sounds.COVER_BGM;
			sound.playSound(Param.currentMusic);
		} else if (scene == RACE) {
			_mainGame.reset();
			Param.currentMusic = Sounds.SPRING_BGM;
			sound.playSound(Param.currentMusic);
		}
	}

	@Override
	public synchronized void drawFrame(GL10 gl) {
		updateFrame();
		switch (_scene) {
		case LOADING:
			if (!_loadStarted) {
				// Runs on the GL thread after initTextures, which would undo an earlier request.
				_loadStarted = true;
				_textures.loadTextureFolder(_loadFolder);
			} else if (_textures.isLoadedEverything()) {
				sound.ensureAllLoaded();
				enterScene(_nextScene);
			}
			_loadingBg.draw(gl);
			_loadingBar.setShowPer(Math.max(0.01f, _textures.getLoadProgress()));
			gl.glPushMatrix();
			gl.glTranslatef(0, Scale.getY(40), 0);
			_loadingBar.draw(gl);
			gl.glPopMatrix();
			break;
		case COVER:
			_coverBg.draw(gl);
			_startBtn.draw(gl);
			break;
		case RACE:
			_mainGame.update();
			_mainGame.draw(gl);
			break;
		}
		HelpPanel.update();
		HelpPanel.draw(gl);
	}

	public synchronized void touch(MotionEvent event) {
		_event.transform(event);
		float x = _event.getX(0);
		float y = _event.getY(0);
		int action = _event.getActionMasked();
		if (HelpPanel.touch(_event)) {
			return;
		}
		if (_scene == RACE) {
			_mainGame.touch(_event);
		} else if (_scene == COVER) {
			if (action == MotionEvent.ACTION_DOWN) {
				if (_startBtn.contains(x, y)) {
					_startBtn.press();
				}
			} else if (action == MotionEvent.ACTION_UP) {
				if (_startBtn.isPressed() && _startBtn.contains(x, y)) {
					sound.playSound(Sounds.CLICK);
					startRace(Param.stagePro);
				}
				_startBtn.release();
			}
		}
	}

	public void gravitySensor(float x, float y) {
	}

	/**
	 * Called twice for one Back press, so a second call must change nothing. False on the cover.
	 */
	public synchronized boolean backKeyDown() {
		if (_scene == RACE) {
			_mainGame.pause();
			return true;
		}
		return false;
	}

	public synchronized void onPause() {
		if (_scene == RACE) {
			_mainGame.pause();
		}
	}
}
