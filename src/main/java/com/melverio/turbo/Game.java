/*
 * Runs the game as a three-state machine: LOADING asks GLTextures for a texture folder on the GL
 * thread, waits until everything is loaded, then enters COVER or RACE. The constructor builds
 * every bitmap, button and panel once, and showCover and startRace only switch the state through
 * load. Each frame draws the current scene, then HelpPanel and any queued career popup on top.
 * Touches go to HelpPanel first, then to the race, an open panel or the cover buttons.
 */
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
import com.melverio.game.spirit.GLText;
import com.melverio.game.util.AlignType;
import com.melverio.turbo.data.CarrerIntro;
import com.melverio.turbo.maingame.player.PlayerEffect;
import com.melverio.turbo.maingame.road.RoadSceneryUnit;
import com.melverio.turbo.resource.pic.AutumnScenery;
import com.melverio.turbo.resource.pic.BgRes;
import com.melverio.turbo.resource.pic.IconRes;
import com.melverio.turbo.resource.pic.ItemRes;
import com.melverio.turbo.resource.pic.PlayerRes;
import com.melverio.turbo.resource.pic.RoadRes;
import com.melverio.turbo.resource.pic.ShellRes;
import com.melverio.turbo.resource.pic.SpringScenery;
import com.melverio.turbo.resource.pic.SummerScenery;
import com.melverio.turbo.resource.pic.WinterScenery;
import com.melverio.turbo.scene.HelpPanel;
import com.melverio.turbo.scene.MainGame;
import com.melverio.turbo.status.AbstractPanel;
import com.melverio.turbo.status.CareerPanel;
import com.melverio.turbo.status.ShopPanel;
import com.melverio.turbo.status.SingleCareer;

import java.util.ArrayList;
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

	/**
	 * Static so race code such as Shell can play sounds through Game.sound; the constructor sets
	 * it, so it is null until a Game exists.
	 */
	public static SoundManager sound;
	/**
	 * One generator shared by every caller of getRandom.
	 */
	private static final Random _random = new Random();
	/**
	 * Counted in game time: drawCareerShow adds getLastSpanTime on each frame a popup is up.
	 */
	private static final long CAREER_SHOW_TIME = 2500;
	/** Career popups to show, each {type, lv, x}; the first one is up. */
	private static final ArrayList<int[]> _careerShows = new ArrayList<int[]>();

	private final GameActivity _activity;
	private final GLTextures _textures;
	private final CustomMotionEvent _event = new CustomMotionEvent();

	/**
	 * Starts in LOADING with the cover folder, so the first frame requests the cover textures and
	 * then enters COVER.
	 */
	private int _scene = LOADING;
	private int _nextScene = COVER;
	private int _loadFolder = TextureFolderID.COVER;
	/**
	 * False until drawFrame has asked GLTextures for _loadFolder; load clears it for each new
	 * request.
	 */
	private boolean _loadStarted = false;

	private Bitmap _loadingBg;
	private PieceBitmap _loadingBar;
	private Bitmap _coverBg;
	private MainGame _mainGame;
	/** Start, shop, career, more games, rate and help, in the order clickCover takes them. */
	private GLButton[] _coverBtns;
	private ShopPanel _shopPanel;
	private CareerPanel _careerPanel;
	/** The panel open over the cover, or null. */
	private AbstractPanel _panel;
	private Bitmap _careerShowBg;
	private GLText _careerShowTitle;
	/**
	 * The popup whose title _careerShowTitle now holds; compared by reference, so the title is
	 * rebuilt only when the queue's head changes.
	 */
	private int[] _careerShown;
	/**
	 * How long the current popup has been up, in ms; zeroed when that popup is removed.
	 */
	private long _careerShowTime;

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
		HelpPanel.init(textures);
		PlayerEffect.init(textures);
		_mainGame = new MainGame(this, textures);
		IconRes.init(textures);
		CarrerIntro.init(textures);
		SingleCareer.init(textures);
		_coverBtns = new GLButton[] {
				new GLButton(textures, GLTextures.BUTTON_GAMESTART_UP, GLTextures.BUTTON_GAMESTART_DOWN,
						ScaleType.KeepRatio, AlignType.CENTER, 400, 100),
				new GLButton(textures, GLTextures.BUTTON_SHOP_UP, GLTextures.BUTTON_SHOP_DOWN,
						ScaleType.KeepRatio, AlignType.CENTER, 160, 100),
				new GLButton(textures, GLTextures.BUTTON_CAREER_UP, GLTextures.BUTTON_CAREER_DOWN,
						ScaleType.KeepRatio, AlignType.CENTER, 640, 100),
				new GLButton(textures, GLTextures.BUTTON_MORE_UP, GLTextures.BUTTON_MORE_DOWN,
						ScaleType.KeepRatio, AlignType.CENTER, 480, 420),
				new GLButton(textures, GLTextures.BUTTON_RATE_UP, GLTextures.BUTTON_RATE_DOWN,
						ScaleType.KeepRatio, AlignType.CENTER, 610, 420),
				new GLButton(textures, GLTextures.BUTTON_OPTION_UP, GLTextures.BUTTON_OPTION_DOWN,
						ScaleType.KeepRatio, AlignType.CENTER, 740, 420), };
		_shopPanel = new ShopPanel(textures);
		_careerPanel = new CareerPanel(textures);
		_careerShowBg = new Bitmap(textures, GLTextures.CAREER_SHOW_BG, ScaleType.KeepRatio);
		// Its text is filled in per popup by drawCareerShow.
		_careerShowTitle = new GLText(300, 40, ScaleType.KeepRatio).setFont(null).setFontSize(24);
	}

	public static Random getRandom() {
		return _random;
	}

	/**
	 * Queues a popup for a reached career goal; x moves it sideways. Runs on either thread.
	 */
	public static void addCareerShow(int type, int lv, int x) {
		// Locked because drawCareerShow removes from this queue on the GL thread while this may
		// run on the activity's thread.
		synchronized (_careerShows) {
			_careerShows.add(new int[] { type, lv, x });
		}
	}

	public int getScene() {
		return _scene;
	}

	/**
	 * Shows the loading screen until the folder is loaded, then the given scene.
	 */
	private void load(int folder, int nextScene) {
		// Every scene change passes through LOADING; the texture request itself is made later by
		// drawFrame on the GL thread.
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
		// Stops all sound so nothing from the cover plays on through the loading screen.
		sound.stopAll();
		Param.stage = stage;
		// Example: stage 37 gives season 37 / 15 = 2 and gameMode 37 % 5 = 2, so folder SPRING + 2
		// is loaded.
		Param.season = stage / 15;
		Param.gameMode = stage % 5;
		// Relies on the four season folder ids following SPRING in order.
		load(TextureFolderID.SPRING + Param.season, RACE);
	}

	/**
	 * Reached only from drawFrame once loading ends. A race resets MainGame first so it starts
	 * from the Param values startRace set; every race starts with SPRING_BGM whatever the season.
	 */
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
				// Sounds finish loading before the scene and its music start.
				sound.ensureAllLoaded();
				enterScene(_nextScene);
			}
			_loadingBg.draw(gl);
			// At least 1% so the bar is never empty; progress 0 draws as 0.01.
			_loadingBar.setShowPer(Math.max(0.01f, _textures.getLoadProgress()));
			gl.glPushMatrix();
			gl.glTranslatef(0, Scale.getY(40), 0);
			_loadingBar.draw(gl);
			gl.glPopMatrix();
			break;
		case COVER:
			_coverBg.draw(gl);
			for (GLButton b : _coverBtns) {
				b.draw(gl);
			}
			// An open panel is updated and drawn over the cover buttons, which stay visible
			// beneath it.
			if (_panel != null) {
				_panel.update();
				_panel.draw(gl);
			}
			break;
		case RACE:
			_mainGame.update();
			_mainGame.draw(gl);
			break;
		}
		// HelpPanel and the career popup come after the scene switch, so they draw on top of
		// loading, cover and race alike.
		HelpPanel.update();
		HelpPanel.draw(gl);
		drawCareerShow(gl);
	}

	/**
	 * Shows the first queued career popup for CAREER_SHOW_TIME of game time, then the next.
	 */
	private void drawCareerShow(GL10 gl) {
		int[] show;
		synchronized (_careerShows) {
			// The timed-out popup is still at the head here, since only this method removes
			// entries and the timer grows only while one is shown.
			if (_careerShowTime >= CAREER_SHOW_TIME) {
				_careerShows.remove(0);
				_careerShowTime = 0;
			}
			if (_careerShows.isEmpty()) {
				return;
			}
			show = _careerShows.get(0);
		}
		// The drawing below runs outside the lock, on the head's own array.
		if (show != _careerShown) {
			_careerShown = show;
			_careerShowTitle.resetText();
			_careerShowTitle.addText(CarrerIntro.getTitle(show[0], show[1]));
		}
		// Example: with 16 ms spans a popup stays 157 frames, since 156 spans reach only 2496 ms.
		_careerShowTime += getLastSpanTime();
		Bitmap logo = CarrerIntro.getLogo(show[0], show[1]);
		gl.glPushMatrix();
		// Centres the box on x 400 + show[2] and ends it at y 470, in unscaled units that Scale
		// converts to pixels.
		gl.glTranslatef(Scale.getX(400 + show[2]) - _careerShowBg.getWidth() / 2.0f,
				Scale.getY(470) - _careerShowBg.getHeight(), 0);
		_careerShowBg.draw(gl);
		// Translations add up: the logo sits 10 units in from the box's left edge, centred in its
		// height, and the title 10 units past the logo, centred on the logo.
		gl.glTranslatef(Scale.getMin(10), (_careerShowBg.getHeight() - logo.getHeight()) / 2.0f, 0);
		logo.draw(gl);
		gl.glTranslatef(logo.getWidth() + Scale.getMin(10), (logo.getHeight() - _careerShowTitle.getHeight()) / 2.0f, 0);
		_careerShowTitle.draw(gl);
		gl.glPopMatrix();
	}

	public synchronized void touch(MotionEvent event) {
		// The platform event is converted once; every handler below gets _event, and x and y are
		// the first pointer's position.
		_event.transform(event);
		float x = _event.getX(0);
		float y = _event.getY(0);
		int action = _event.getActionMasked();
		// HelpPanel sees touches first in every scene; a touch it consumes reaches nothing else.
		if (HelpPanel.touch(_event)) {
			return;
		}
		if (_scene == RACE) {
			_mainGame.touch(_event);
		} else if (_scene == COVER && _panel != null) {
			// A close touch drops the panel; any other touch stays with it, so the cover buttons
			// get nothing while a panel is open.
			if (_panel.touchClose(_event)) {
				_panel = null;
			} else {
				_panel.touch(_event);
			}
		} else if (_scene == COVER) {
			// A button presses on down and clicks on up only if the finger is still on it; every
			// button is released on up either way, so a press dragged off is cancelled.
			if (action == MotionEvent.ACTION_DOWN) {
				for (GLButton b : _coverBtns) {
					if (b.contains(x, y)) {
						b.press();
					}
				}
			} else if (action == MotionEvent.ACTION_UP) {
				for (int i = 0; i < _coverBtns.length; i++) {
					if (_coverBtns[i].isPressed() && _coverBtns[i].contains(x, y)) {
						clickCover(i);
					}
					_coverBtns[i].release();
				}
			}
		}
	}

	private void clickCover(int i) {
		// Every cover button plays the click sound before its action.
		sound.playSound(Sounds.CLICK);
		switch (i) {
		case 0:
			// Start races the saved stage progress.
			startRace(Param.stagePro);
			break;
		case 1:
			_panel = _shopPanel;
			// The same panel objects are reused, so each is reset when it opens.
			_panel.reset();
			break;
		case 2:
			_panel = _careerPanel;
			_panel.reset();
			break;
		case 3:
			GameResourse.handlerMsg(2, 0);
			break;
		case 4:
			GameResourse.handlerMsg(4, 0);
			break;
		case 5:
			// touches arrive on the activity's thread, where the dialog belongs
			_activity.dialog_help();
			break;
		}
	}

	public void gravitySensor(float x, float y) {
	}

	/**
	 * Called once for each Back press. Pauses a race and closes an open panel (true); false on the
	 * cover.
	 */
	public synchronized boolean backKeyDown() {
		if (_scene == RACE) {
			_mainGame.pause();
			return true;
		}
		if (_panel != null) {
			_panel = null;
			return true;
		}
		// Also returned on the loading screen when no panel is set, leaving Back to the caller.
		return false;
	}

	public synchronized void onPause() {
		// Only a race is paused; the cover and loading screen have nothing to pause.
		if (_scene == RACE) {
			_mainGame.pause();
		}
	}
}
