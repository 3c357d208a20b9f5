/*
 * Plays races through Play (tapping start on the cover, jumping on a timer) and tests parts on
 * their own: help and combo panels, road building per season, items and shells between two
 * players, and the rewards MainGame.save gives per place. Results are read both from Param's
 * static arrays and through Save.loadData. Param is static and shared, so values left by one call
 * feed the next one within a test. The field and set helpers reach private static fields only.
 * Recorder is a GL proxy that follows the y translation and counts draws.
 */
package com.melverio.turbo.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.melverio.game.opengl.AbstractGame;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Game;
import com.melverio.turbo.Param;
import com.melverio.turbo.Save;
import com.melverio.turbo.data.CarrerData;
import com.melverio.turbo.maingame.Panel;
import com.melverio.turbo.maingame.Road;
import com.melverio.turbo.maingame.Shell;
import com.melverio.turbo.maingame.TurboCamera;
import com.melverio.turbo.maingame.panel.ComboPanel;
import com.melverio.turbo.maingame.panel.EffectTimePanel;
import com.melverio.turbo.maingame.panel.ScoreAddPanel;
import com.melverio.turbo.maingame.player.Player;
import com.melverio.turbo.maingame.road.ItemUnit;
import com.melverio.turbo.maingame.road.RoadUnit;

import host.Play;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RaceTest {

	/** Frames until the last one drew the texture, tapping the left half every 500 ms; at most 60 s. */
	private static void until(Play play, String name, boolean jump) throws Exception {
		// tap starts at 0, so when jump is set the first pass taps at once.
		long end = System.currentTimeMillis() + 60000, tap = 0;
		while (!play.drawn.contains(name) && System.currentTimeMillis() < end) {
			if (jump && System.currentTimeMillis() > tap) {
				tap = System.currentTimeMillis() + 500;
				// (200,240) lies in the left half of the 800x480 surface.
				play.tap(200, 240);
			}
			play.frame();
			Thread.sleep(10);
		}
		assertTrue(play.drawn.toString(), play.drawn.contains(name));
	}

	private static Play race(boolean help) throws Exception {
		Play play = new Play().start();
		// 0 lets the opening help appear and 1 keeps it hidden, as the HELP1_1 checks in the tests
		// expect.
		Param.helpShow[HelpPanel.BEGIN] = help ? 0 : 1;
		until(play, "BUTTON_GAMESTART_UP", false);
		// Taps the start button once it is drawn, then waits for PROGRESS_LINE, which the race
		// screen draws.
		play.tap(400, 380);
		until(play, "PROGRESS_LINE", false);
		return play;
	}

	@Test
	public void raceFromTheCoverEndsInASavedResult() throws Exception {
		Play play = race(true);
		assertTrue(play.drawn.toString(), play.drawn.contains("BLUE_BOY1_RUN01") && play.drawn.contains("HELP1_1"));
		until(play, "RESULT_BG_NORMAL", true);
		// Save keys join Param.avatar, the key constant and the stage index, here stage 0.
		int place = Save.loadData(Param.avatar + Save.STAGE_PLACE + 0);
		assertTrue("place " + place, place >= 1 && place <= 4);
		// STAGE_PRO is saved as 1 only for places 1 to 3.
		assertEquals(place <= 3 ? 1 : 0, Save.loadData(Param.avatar + Save.STAGE_PRO));
		assertEquals(Param.coin, Save.loadData(Save.COIN));
		assertEquals(Param.coin, Param.carrerData[9]);
	}

	private static String loaded() {
		return Param.stagePro + " " + Param.coin + " " + Param.star + " " + Param.stageStar[0] + " "
				+ Param.stagePlace[0] + " " + Param.stageTime[0] + " " + Param.carrerData[2] + " "
				+ Param.carrerLv[2] + " " + Param.helpShow[HelpPanel.BEGIN];
	}

	@Test
	public void theNextStartLoadsTheSavedGame() throws Exception {
		Play play = race(true);
		// Taps until the help closes, giving up after 300 tries.
		for (int i = 0; i < 300 && HelpPanel.isShow(); i++) {
			play.tap(400, 240);
			play.frame();
			Thread.sleep(20);
		}
		Param.carrerData[2] = 20;
		CarrerData.judgeInGame(2);
		// Place 2, 500 coins and time 12345, which is stored as 123 (12345 / 100 in integer
		// division).
		new MainGame(null, new GLTextures()).save(2, 500, 12345);
		assertEquals("1 500 4 3 2 123 20 1 1", loaded());
		// The first activity is destroyed before a second one starts.
		play.controller.pause().stop().destroy();
		// Zeroing every loaded Param value makes the check below pass only if the data comes back
		// from storage.
		Param.stagePro = Param.coin = Param.star = 0;
		for (int[] a : new int[][] { Param.stageStar, Param.stagePlace, Param.stageTime, Param.carrerData,
				Param.carrerLv, Param.helpShow }) {
			Arrays.fill(a, 0);
		}

		play = new Play().start();
		assertEquals("1 500 4 3 2 123 20 1 1", loaded());
		until(play, "BUTTON_GAMESTART_UP", false);
		play.tap(400, 380);
		until(play, "PROGRESS_LINE", false);
		// helpShow[BEGIN] was loaded as 1, so the opening help must not return.
		assertFalse(play.drawn.toString(), play.drawn.contains("HELP1_1"));
	}

	@Test
	public void backPausesOnceAndResumeGoesOn() throws Exception {
		Play play = race(false);
		// Back during a race pauses it rather than finishing the activity.
		play.back();
		assertTrue(Game.isPaused());
		assertFalse(play.activity.isFinishing());
		play.frame();
		assertTrue(play.drawn.contains("PAUSE_PANEL_BG"));
		// Each y is written as 480 minus a distance from the bottom edge, because tap takes y from
		// the top. (400,195) resumes, (45,45) pauses again, and (400,335) unpauses and leads to
		// the LOADING scene.
		play.tap(400, 480 - 285);
		assertFalse(Game.isPaused());
		play.tap(45, 480 - 435);
		assertTrue(Game.isPaused());
		play.tap(400, 480 - 145);
		assertFalse(Game.isPaused());
		play.frame();
		assertEquals(Game.LOADING, ((Game) field(com.melverio.turbo.GameActivity.class, "_game")).getScene());
	}

	private static Object field(Class<?> c, String name) throws Exception {
		java.lang.reflect.Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(null);
	}

	private static void set(Class<?> c, String name, Object value) throws Exception {
		java.lang.reflect.Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Makes the last frame's span ms long. */
	private static void span(long ms) throws Exception {
		// Both the reset and the private _totalGameTime field are static on the game classes.
		Game.resetGameTime(0);
		set(AbstractGame.class, "_totalGameTime", ms);
	}

	/** A GL that follows the y translation through pushes and pops and counts the quads drawn. */
	private static final class Recorder implements InvocationHandler {
		float y;
		int draws;
		final ArrayDeque<Float> stack = new ArrayDeque<Float>();
		final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, this);

		@Override
		public Object invoke(Object p, Method m, Object[] a) {
			switch (m.getName()) {
			case "glTranslatef":
				// Only the y argument is added; x and z are ignored.
				y += (Float) a[1];
				break;
			case "glPushMatrix":
				stack.push(y);
				break;
			case "glPopMatrix":
				y = stack.pop();
				break;
			case "glDrawElements":
				draws++;
				break;
			}
			Class<?> r = m.getReturnType();
			// Boolean calls get false rather than null, so callers that unbox the result get no
			// NullPointerException.
			return r == int.class ? Integer.valueOf(0) : r == boolean.class ? Boolean.FALSE : null;
		}
	}

	@Test
	public void aHelpPanelLeavesTheMatrixAsItFoundIt() throws Exception {
		new Play().start();
		// 0 lets showHelp display the turbo help.
		Param.helpShow[HelpPanel.TURBO] = 0;
		HelpPanel.showHelp(HelpPanel.TURBO);
		Recorder r = new Recorder();
		HelpPanel.draw(r.gl);
		set(HelpPanel.class, "_showTime", 0);
		assertTrue(r.draws > 0);
		// A y of 0 means each translation the panel made was undone by a matching pop.
		assertEquals(0, r.y, 0);
	}

	@Test
	public void comboPanelFadesOutAfterFiveSecondsOfFrames() throws Exception {
		new Play().start();
		ComboPanel combo = new ComboPanel(new GLTextures());
		combo.show(0, 3);
		// 110 frames of 50 ms make 5500 ms, past the five seconds.
		for (int i = 0; i < 110; i++) {
			span(50);
			combo.update();
		}
		Recorder r = new Recorder();
		combo.draw(r.gl);
		assertEquals(0, r.draws);
	}

	@Test
	public void seasonSettingsKeepTheRoadInItsLimits() throws Exception {
		new Play().start();
		Road road = new Road(new GLTextures());
		int items = 0;
		for (int season = 0; season < 4; season++) {
			// Each season row gives the road length target in s[0], the width of the gap range in
			// s[1], and five shares in s[3] to s[7] that must add up to 100.
			int[] s = MainGame.SETTING[season];
			assertEquals(100, s[3] + s[4] + s[5] + s[6] + s[7]);
			for (int mode = 0; mode < 5; mode++) {
				Param.gameMode = mode;
				road.reset(s[0], season, s);
				RoadUnit last = null;
				boolean finish = false;
				for (Object o : road.getRoadList()) {
					Rect r = ((RoadUnit) o).getRect();
					// The bottom of each road unit must stay between 75 and 325.
					assertTrue(r.bottom >= 75 && r.bottom <= 325);
					// The test counts a unit at least 2000 wide as the finish stretch.
					finish |= r.width() >= 2000;
					if (last != null) {
						int gap = r.left - last.getRect().right;
						// Neighbouring units either touch or leave a gap from 80 up to 80 + s[1];
						// with s[1] = 100, gaps 0 and 80 to 179 pass.
						assertTrue("gap " + gap, gap == 0 || gap >= 80 && gap < 80 + s[1]);
					}
					last = (RoadUnit) o;
				}
				assertTrue(Math.abs(road.getRoadLength() - s[0]) <= 400);
				// Modes 2 and 4 must build no unit 2000 or more wide.
				assertFalse((mode == 2 || mode == 4) && finish);
				items += road.getItemList().size();
			}
		}
		assertTrue(items > 0);
	}

	@Test
	public void itemsFillTheClipAndShellsHitOthersOnly() throws Exception {
		new Play().start();
		GLTextures t = new GLTextures();
		Param.gameMode = 0;
		Road road = new Road(t);
		road.reset(3000, 0, MainGame.SETTING[0]);
		// Removing the generated items leaves only the two added below.
		road.getItemList().clear();
		Shell shell = new Shell();
		Player me = new Player(road, shell, true).reset(0, 0, new int[21]);
		Player other = new Player(road, shell).reset(100, 1, new int[21]);
		Panel panel = new Panel(t);
		panel.reset(new Player[] { me, other }, 3000);
		// The panels give me somewhere to add score when it picks items up.
		me.setPanel(new EffectTimePanel(t), new ScoreAddPanel(t, new TurboCamera(), panel), new ComboPanel(t));
		Game.resetGameTime();
		other.update();

		for (int type : new int[] { ItemUnit.SPEED, ItemUnit.SWAP }) {
			ItemUnit item = new ItemUnit(type);
			// The item is placed at me's right edge so that the next me.update picks it up.
			item.setRect(new Rect(me.getRect().right, me.getRect().top, 0, 0));
			road.getItemList().add(item);
			me.update();
		}
		assertEquals(Player.SPEED_UP, me.getSpeedStatus());
		assertEquals(2, me.getClipList()[0]);
		// Each of the two pickups scores 50.
		assertEquals(50 + 50, panel.getScore());

		int energy = me.getEnergy();
		me.shotShell();
		me.update();
		assertEquals(0, me.getClipList()[0]);
		// Firing empties clip slot 0 and costs 4 energy.
		assertEquals(energy - 4, me.getEnergy());

		int hits = Param.carrerData[1];
		Rect r = me.getRect();
		shell.addShell(r.left + 1, (r.top + r.bottom) / 2, 1, 800, me);
		// A shell whose owner is me passes me without effect; the other player's shell below
		// freezes me.
		shell.collision(me);
		assertEquals(Player.SPEED_UP, me.getSpeedStatus());
		shell.addShell(r.left + 1, (r.top + r.bottom) / 2, 1, 800, other);
		shell.collision(me);
		assertEquals(Player.FREEZE, me.getSpeedStatus());

		int myX = me.getPositionX();
		int otherX = other.getPositionX();
		r = other.getRect();
		// A type 2 shell from me that hits other swaps the two x positions and adds one to
		// carrerData[1].
		shell.addShell(r.left + 1, (r.top + r.bottom) / 2, 2, 800, me);
		shell.collision(other);
		assertEquals(otherX, me.getPositionX());
		assertEquals(myX, other.getPositionX());
		assertEquals(hits + 1, Param.carrerData[1]);
	}

	@Test
	public void placeGivesStarsCoinsAndTheNextStage() throws Exception {
		new Play().start();
		MainGame race = new MainGame(null, new GLTextures());
		Param.stage = 0;
		int star = Param.star;
		// Place 2 gives 2 stars, stage star value 3, time 12345 stored as 123, stage progress 1
		// and 500 coins.
		race.save(2, 500, 12345);
		assertEquals(3, Save.loadData(Param.avatar + Save.STAGE_STAR + 0));
		assertEquals(star + 2, Save.loadData(Save.STAR));
		assertEquals(123, Save.loadData(Param.avatar + Save.STAGE_TIME + 0));
		assertEquals(1, Save.loadData(Param.avatar + Save.STAGE_PRO));
		assertEquals(500, Save.loadData(Save.COIN));

		// Place 1 with a longer time raises the stage star value to 7 and the star total by 1. It
		// keeps place 1 and leaves the shorter time 123 in place.
		race.save(1, 0, 20000);
		assertEquals(7, Param.stageStar[0]);
		assertEquals(star + 3, Param.star);
		assertEquals(1, Param.stagePlace[0]);
		assertEquals(123, Param.stageTime[0]);
		assertEquals(1, Param.carrerData[5]);

		Param.stage = 1;
		// Fourth place on stage 1 gives no stars, stores place 4 and leaves stage progress at 1.
		race.save(4, 0, 0);
		assertEquals(0, Param.stageStar[1]);
		assertEquals(4, Save.loadData(Param.avatar + Save.STAGE_PLACE + 1));
		assertEquals(1, Param.stagePro);
	}
}
