/*
 * Drives the cover through host.Play, which records the texture names drawn each frame in
 * play.drawn, and checks the panels, the career popups and the link calls that Adunion.LOG
 * collects as text. Param and the popup queue are static, so values one test sets outlive it. Taps
 * use screen pixels, so a layout y converts as 480 minus y.
 */
package com.melverio.turbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.ltad.core.Adunion;
import com.melverio.turbo.data.CarrerData;

import host.Play;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The cover's buttons and panels, tapped at their screen pixels (800x480, y from the top). */
@RunWith(RobolectricTestRunner.class)
public class CoverTest {

	/**
	 * Plays frames until the game reaches COVER, then empties Adunion.LOG so each test sees only
	 * its own link calls.
	 */
	private static Play cover() throws Exception {
		Play play = new Play().start();
		StartTest.until(play, Game.COVER);
		Adunion.LOG.clear();
		return play;
	}

	private static List<String> logos(Play play) {
		List<String> l = new ArrayList<String>();
		for (String n : play.drawn) {
			if (n.startsWith("CARRER_LOGO_")) {
				// substring(12) drops the 12 letters of "CARRER_LOGO_", leaving names such as
				// SPEED3.
				l.add(n.substring(12));
			}
		}
		return l;
	}

	@Test
	public void shopOpensItsMoreGamesAndCloses() throws Exception {
		Play play = cover();
		play.tap(160, 380);
		play.frame();
		assertTrue(play.drawn.toString(), play.drawn.contains("MORE_GAME_IMAGE"));
		play.tap(400, 240);
		assertTrue(Adunion.LOG.toString(), Adunion.LOG.contains("linkTo moregame"));
		// The close button sits at (740, 440) in layout coordinates, which is 480 - 440 = 40 from
		// the top here.
		play.tap(740, 40);
		play.frame();
		assertFalse(play.drawn.toString(), play.drawn.contains("STATUS_BG_PANEL"));
	}

	@Test
	public void careerListsEachTypeAtItsTierOnTwoPages() throws Exception {
		Play play = cover();
		// Type 0 at tier 3 is drawn at its last tier as SPEED3, and type 1 at tier 1 as HIT2.
		Param.carrerLv[0] = 3;
		Param.carrerLv[1] = 1;
		play.tap(640, 380);
		play.frame();
		// The first page holds eight types, in four rows of two.
		assertEquals("[SPEED3, HIT2, BREAK1, ENERGY1, EQUIP1, PLACE1, STAR1, TIME1]", logos(play).toString());
		// y 458 from the top is 22 from the bottom, inside the dot row whose tap turns the page.
		play.tap(400, 458);
		play.frame();
		// The second page holds the last four types.
		assertEquals("[DIS1, COIN1, DIS0, COIN0]", logos(play).toString());
	}

	/**
	 * Frames until the texture is drawn or gone; each frame sleeps 20 ms, so it adds 20 to 50 ms of
	 * game time, and 200 frames give at least 4000 ms whatever the machine's speed.
	 */
	private static void frames(Play play, String name, boolean drawn) throws Exception {
		for (int i = 0; i < 200 && play.drawn.contains(name) != drawn; i++) {
			play.frame();
			Thread.sleep(20);
		}
	}

	@Test
	public void reachedGoalsPopUpOneAfterAnother() throws Exception {
		Play play = cover();
		// Drops the popups that earlier tests left in the static queue.
		java.lang.reflect.Field queue = Game.class.getDeclaredField("_careerShows");
		queue.setAccessible(true);
		((List<?>) queue.get(null)).clear();
		// Two judged steps on type 2 reach two of its tiers, queuing two popups. These must show
		// one at a time, BREAK1 then BREAK2, before the popup leaves.
		Param.carrerData[2] = 20;
		CarrerData.judgeInGame(2);
		Param.carrerData[2] = 100;
		CarrerData.judgeInGame(2);
		play.frame();
		assertTrue(play.drawn.toString(), play.drawn.contains("CAREER_SHOW_BG"));
		assertEquals("[BREAK1]", logos(play).toString());
		frames(play, "CARRER_LOGO_BREAK2", true);
		assertEquals("[BREAK2]", logos(play).toString());
		frames(play, "CAREER_SHOW_BG", false);
		assertFalse(play.drawn.toString(), play.drawn.contains("CAREER_SHOW_BG"));
	}

	@Test
	public void moreRateAndHelpReachTheActivity() throws Exception {
		Play play = cover();
		// Taps three points along y 60: the first two log link calls, and the third opens a
		// dialog.
		play.tap(480, 60);
		play.tap(610, 60);
		assertEquals("[linkTo moregame, linkTo gamescore]", Adunion.LOG.toString());
		play.tap(740, 60);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d != null && d.isShowing());
	}

	@Test
	public void backClosesAPanelThenLeavesTheCover() throws Exception {
		Play play = cover();
		// Back first closes the open panel and keeps the activity; a second back finishes it.
		play.tap(640, 380);
		play.back();
		play.frame();
		assertFalse(play.activity.isFinishing());
		assertFalse(play.drawn.toString(), play.drawn.contains("STATUS_BG_PANEL"));
		play.back();
		assertTrue(play.activity.isFinishing());
	}
}
