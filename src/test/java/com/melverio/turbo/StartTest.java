/*
 * Starts the game under Robolectric through the Play host and checks three things: the loading
 * screen gives way to the cover scene and its music, back on the cover finishes the activity, and
 * the dialogs show their string resources. until and getGame read the game from a private static
 * field of GameActivity by reflection, so both need Play.start to have run first.
 */
package com.melverio.turbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import host.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** Frames until the game shows the given scene, at most 10 s. */
	static void until(Play play, int scene) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		// The loop ends when the scene matches or after 10 s; if time ran out, the assert below
		// fails and reports the scene that was reached.
		while (((Game) getGame()).getScene() != scene && System.currentTimeMillis() < end) {
			play.frame();
			Thread.sleep(5);
		}
		assertEquals(scene, ((Game) getGame()).getScene());
		// The frame that switched scenes may still hold the old scene's quads, so one more frame
		// lets callers check play.drawn for the new scene.
		play.frame();
	}

	static Object getGame() throws Exception {
		java.lang.reflect.Field f = GameActivity.class.getDeclaredField("_game");
		f.setAccessible(true);
		// The null target works only because _game is static; an instance field would make
		// Field.get throw NullPointerException.
		return f.get(null);
	}

	@Test
	public void startShowsLoadingThenCoverAndBackLeaves() throws Exception {
		Play play = new Play().start();
		// The first frame is drawn before any scene change, so it must show the loading
		// background.
		play.frame();
		assertTrue(play.drawn.toString(), play.drawn.contains("LOADING_SPRING_BG"));
		until(play, Game.COVER);
		assertTrue(play.drawn.toString(), play.drawn.contains("COVER"));
		assertEquals(Sounds.COVER_BGM, Param.currentMusic);

		play.back();
		assertTrue(play.activity.isFinishing());
	}

	@Test
	public void dialogsUseTheirStrings() throws Exception {
		Play play = new Play().start();
		play.activity.showDialog(GameActivity.DLG_BILLING_NOT_SUPPORTED_ID);
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(play.activity.getString(com.fun.run.racing.shootinggame.R.string.billing_not_supported_title),
				shadowOf(d).getTitle().toString());

		play.activity.showDialog(GameActivity.DLG_CANNOT_CONNECT_ID);
		d = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(play.activity.getString(com.fun.run.racing.shootinggame.R.string.cannot_connect_message),
				shadowOf(d).getMessage().toString());
		// The click handler runs on the main looper, so the looper is idled before the started
		// intent is read.
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Intent i = shadowOf(play.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		// The link must have its %lang% placeholder filled in before the view intent is sent.
		assertFalse(i.getData().toString().contains("%lang%"));
	}
}
