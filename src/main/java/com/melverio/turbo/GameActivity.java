/*
 * Hosts the game. onCreate wires shared state (the static activity reference, a message handler,
 * GlobalSession, GameResourse, Save and DataProvider), starts the discount fetch, then builds
 * textures and a Game and binds them to the GL view. Touches that no view consumes, accelerometer
 * readings and the back key go to the current Game, which resetGame can replace. Other code posts
 * numbered requests to the handler for ads, links and billing checks. Lifecycle callbacks pause
 * the game and its sound, release the sensor and report session time.
 */
package com.melverio.turbo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Spinner;

import com.melverio.game.global.GlobalParam;
import com.melverio.game.global.GlobalSession;
import com.melverio.game.layout.GameLayout;
import com.melverio.game.opengl.GL2DView;
import com.melverio.game.purchase.GamePurchaseObserver;
import com.fun.run.racing.shootinggame.R;
import com.ltad.core.Adunion;

import billing.BillingService;

import java.util.Locale;

public class GameActivity extends Activity {

	/**
	 * Set in onCreate and read by get_instance and resetGame. Because it is static, it refers to
	 * the most recently created activity.
	 */
	private static GameActivity _act;

	public static final int DLG_CANNOT_CONNECT_ID = 123;
	public static final int DLG_BILLING_NOT_SUPPORTED_ID = 124;

	private Spinner bannerSpinner;

	private static Handler _handler;

	private long singleGameTime;

	/**
	 * Because it is static, the sensor listener and touch dispatch reach whichever Game resetGame
	 * installed last.
	 */
	private static Game _game;

	static GLTextures _textures;

	private SensorListener _lsn = new SensorListener() {

		@Override
		public void onSensorChanged(int sensor, float[] values) {
			float y = values[1];
			float x = values[0];
			_game.gravitySensor(x, y);
		}

		@Override
		public void onAccuracyChanged(int sensor, int accuracy) {

		}
	};

	static GL2DView _glView;
	private boolean _sensorRegisted;
	public static boolean windowHasFocus = false;

	private boolean _supportPurchase = false;

	private GamePurchaseObserver mPurchaseObserver;
	Handler mHandler = new Handler();
	private final String TAG = "Joy_MainActivity";
	private int[] mBannerPosition = {0, 1, 2, 3, 4, 5, 6, 7, 8};

	/**
	 * Builds a non-cancelable alert. Its OK button only closes it, and its learn-more button opens
	 * the localized help_url in a viewing activity.
	 */
	private Dialog createDialog(int titleId, int messageId) {
		String strUri = replaceLanguageAndRegion(getString(R.string.help_url));
		final Uri marketUri = Uri.parse(strUri);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(titleId).setIcon(R.drawable.icon)
				.setMessage(messageId).setCancelable(false)
				.setPositiveButton(android.R.string.ok, null)
				.setNegativeButton(R.string.learn_more,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								Intent marketIntent = new Intent(
										Intent.ACTION_VIEW, marketUri);
								startActivity(marketIntent);
							}
						});
		return builder.create();
	}

	private void handlerInit() {
		// Created on the thread running onCreate, so messages sent through
		// GameResourse.handlerMsg(what, arg) are handled there, with arg delivered as arg1.
		_handler = new Handler() {
			public void handleMessage(Message message) {
				switch (message.what) {
				case 0: // hide ad
					AdController.hideAd();
					break;
				case 1: // show ad at position arg1
					AdController.showAd(message.arg1);
					break;
				case 2: // more games
					// This flag is cleared even when DATA.is_ad is false.
					GlobalParam.needShowHeighBright = false;
					if(DATA.is_ad){
						more_game();
					}
					break;
				case 4: // rate
					if(DATA.is_ad){
						rate();
					}
					break;
				case 7: // check purchase support
					checkPurchaseSupportted();
					break;
				default:
					break;
				}
			}
		};
	}

	public static GameActivity get_instance() {
		return _act;
	}

	public void hide_ad() {
		Adunion.getInstance(this).closeBannerAd();
	}
	public void on_game_gift() {
		Adunion.getInstance(this).showInterstitialAd("gamegift");
	}

	public void on_game_pause() {
		Adunion.getInstance(this).showInterstitialAd("gamepause");
	}

	public void more_game() {
		Adunion.getInstance(this).linkTo("moregame");
	}

	private void rate() {
		Adunion.getInstance(this).linkTo("gamescore");
	}

	protected void dialog_help() {
		AlertDialog.Builder b = new AlertDialog.Builder(this);

		b.setMessage("游戏中点击屏幕左边跳跃，连续点击屏幕左边可以进行二级跳，拾取道具后点击屏幕右方进行射击，通过终点就可以了哟！玩家需要拿到不同的名次来获得游戏胜利！名次越靠前获得的星星越多！");
		b.setTitle("帮助");
		b.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		b.create().show();
	}

	protected void dialog() {
		AlertDialog.Builder b = new AlertDialog.Builder(this);

		b.setMessage("  ");
		b.setTitle("关于");
		b.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		b.create().show();
	}

	/**
	 * Placeholders are replaced with the lowercased default locale; under en_US,
	 * 'help-%lang%-%region%' becomes 'help-en-us'.
	 */
	private String replaceLanguageAndRegion(String str) {
		if (str.contains("%lang%") || str.contains("%region%")) {
			Locale locale = Locale.getDefault();
			str = str.replace("%lang%", locale.getLanguage().toLowerCase());
			str = str.replace("%region%", locale.getCountry().toLowerCase());
		}
		return str;
	}

	/**
	 * Needs onCreate to have run, because it uses _act, _textures and _glView. The new Game reuses
	 * the existing textures.
	 */
	public static void resetGame() {
		_game = new Game(_act, _textures);
		_glView.rebindGame(_game,_textures);
	}

	/**
	 * Shows the billing-not-supported dialog built by onCreateDialog; any exception from
	 * showDialog is ignored.
	 */
	public void buyItem(String itemId, String developerPayload) {
		try {
			showDialog(DLG_BILLING_NOT_SUPPORTED_ID);
		} catch (Exception e) {

		}
	}

	public void checkPurchaseSupportted() {
		// The observer receives the result of BillingService.checkBillingSupported.
		mPurchaseObserver.onBillingSupported(BillingService.checkBillingSupported());
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Child views see the event first, and only an unconsumed touch reaches the game. With no
		// game, one is created and this touch is dropped. Returning false reports the event as
		// unhandled.
		if (!super.dispatchTouchEvent(event)) {
			if (_game != null)
				_game.touch(event);
			else {
				resetGame();
			}
		}
		return false;
	}

	public void ensureSensorRegist() {
		// The flag is checked under the activity's lock, so repeated calls register the listener
		// only once. ensureSensorUnregist resets the flag.
		synchronized (this) {
			if (!_sensorRegisted) {
				_sensorRegisted = true;
				SensorManager manager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
				manager.registerListener(_lsn, SensorManager.SENSOR_ACCELEROMETER, SensorManager.SENSOR_DELAY_NORMAL);
			}
		}
	}

	public void ensureSensorUnregist() {
		synchronized (this) {
			if (_sensorRegisted) {
				SensorManager manager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
				manager.unregisterListener(_lsn);
				_sensorRegisted = false;
			}
		}
	}

	protected void initPurchase() {
		mPurchaseObserver = new GamePurchaseObserver(this, mHandler);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first so code run during the rest of onCreate can reach the activity through _act.
		_act = this;
		setContentView(new GameLayout(_act).gen());

		// handlerInit must run before GameResourse.init, or a null handler would be stored.
		handlerInit();
		GlobalSession.init(this);
		GameResourse.init(this, _handler);

		GlobalParam.GLResetFlag = true;
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Save must be initialized before Save.loadData below and before updateDiscountRate reads
		// saved values.
		Save.init(this);

		DataProvider.init(this);

		// A saved N of 0 turns ads on; any other value turns them off.
		if (Save.loadData("N") == 0) {
			GlobalParam.needShowAd = true;
		} else {
			GlobalParam.needShowAd = false;
		}

	
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
			GlobalParam.needShowAd = false;
		}
		GlobalParam.needShowAd =false;
		AdController.initAd(this);
		initPurchase();
		CrystalDiscountManager.getInstance().updateDiscountRate();

		// The view comes from the layout set above, so setContentView must run first.
		_glView = findViewById(R.id.game_view);
		_textures = new GLTextures();
		_game = new Game(_act, _textures);
		_glView.bindGame(_game, _textures);

		if(DATA.is_ad){
			Adunion.getInstance(this).showInterstitialAd("gamestart");
			Adunion.getInstance(this).showBannerAd(6);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DLG_CANNOT_CONNECT_ID:
			return createDialog(R.string.cannot_connect_title, R.string.cannot_connect_message);
		case DLG_BILLING_NOT_SUPPORTED_ID:
			return createDialog(R.string.billing_not_supported_title,
					R.string.billing_not_supported_message);
		default:
			return super.onCreateDialog(id);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The search key is always swallowed. Back goes to the game first and stops there if
		// backKeyDown returns true. Any other key, or a back press the game did not handle, shows
		// the exit interstitial and then gets default handling. Returning true marks every key as
		// handled.
		if (keyCode != KeyEvent.KEYCODE_SEARCH
				&& (keyCode != KeyEvent.KEYCODE_BACK || _game == null || !_game.backKeyDown())) {
			Adunion.getInstance(this).showInterstitialAd("gameexit");
			super.onKeyDown(keyCode, event);
		}
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		_game.onPause();
		Game.sound.stopAll();
		// GLResetFlag is set true in onCreate and cleared here when the activity pauses.
		GlobalParam.GLResetFlag = false;
		if (_glView != null)
			_glView.onPause();
	}

	@Override
	protected void onResume() {
		// The GL view resumes before the activity's own onResume.
		if (_glView != null)
			_glView.onResume();
		super.onResume();

	}

	@Override
	protected void onStart() {
		EventT.start();
		// Marks the start of the timed session; onStop reports the elapsed milliseconds to EventT.
		singleGameTime = System.currentTimeMillis();
		super.onStart();
	}

	@Override
	protected void onStop() {
		long time = System.currentTimeMillis() - singleGameTime;
		EventT.gameTime(time);
		EventT.end();
		super.onStop();
		// The accelerometer is released whenever the activity stops; ensureSensorRegist registers
		// it again.
		ensureSensorUnregist();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		windowHasFocus = hasFocus;
		// Regaining focus restarts Param.currentMusic unless the game is paused; losing focus
		// stops every sound.
		if (hasFocus) {
			if ((Param.currentMusic != null) && (!Game.isPaused())) {
				Game.sound.playSound(Param.currentMusic);
			}
		} else {
			Game.sound.stopAll();
		}
		super.onWindowFocusChanged(hasFocus);
	}

	public void setSupportPurchaseFlag(boolean flag) {
		synchronized (this) {
			_supportPurchase = flag;
			// Only a false flag does anything beyond being stored: it shows the
			// billing-not-supported dialog.
			if (!_supportPurchase) {
				showDialog(DLG_BILLING_NOT_SUPPORTED_ID);
				return;
			}
		}
	}


}
