/*
 * Checks the shop against billing support, and against the discount that CrystalDiscountManager
 * fetches from a local DiscountServer named by the discount.url property, or keeps from the "save"
 * preferences when no answer comes. openShop() builds the activity, waits for the discount
 * request, opens a ShopPanel and counts the badges it draws as glRotatef calls on a GL10 proxy.
 * tearDown clears the static billing flag and the property and stops the server, since these
 * outlive a test.
 */
package com.melverio.turbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import com.fun.run.racing.shootinggame.R;
import com.melverio.turbo.status.ShopPanel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

import billing.BillingService;
import gameserver.DiscountServer;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
	/**
	 * Server time in seconds, the unit the discount start and end use.
	 */
	private final long now = System.currentTimeMillis() / 1000;
	private final CrystalDiscountManager discount = CrystalDiscountManager.getInstance();
	private DiscountServer server;

	@After
	public void tearDown() {
		BillingService.supported = false;
		System.clearProperty("discount.url");
		if (server != null)
			server.stop();
	}

	/** Builds the activity, waits for its discount request and opens the shop; returns the badges drawn. */
	private int openShop() throws Exception {
		Robolectric.buildActivity(GameActivity.class).setup();
		Field pool = CrystalDiscountManager.class.getDeclaredField("pool");
		pool.setAccessible(true);
		((ExecutorService) pool.get(discount)).submit(() -> { }).get(10, TimeUnit.SECONDS);
		ShopPanel shop = new ShopPanel(GameActivity._textures);
		shop.reset();
		// Runs the main-looper work posted so far, such as the billing dialog, before the shop
		// draws.
		shadowOf(Looper.getMainLooper()).idle();
		final int[] badges = { 0 };
		// Every GL call does nothing, and int results come back 0 because null cannot unbox to
		// int. Each glRotatef counts as one badge.
		shop.draw((GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class[] { GL10.class },
				(p, m, a) -> {
					if (m.getName().equals("glRotatef"))
						badges[0]++;
					return m.getReturnType() == int.class ? 0 : null;
				}));
		return badges[0];
	}

	/**
	 * Leaves a discount in the "save" preferences as if fetched before: its start and end, the
	 * server and local times of reading, and the rate.
	 */
	private void store(long start, long end, int rate) {
		RuntimeEnvironment.getApplication().getSharedPreferences("save", Context.MODE_PRIVATE).edit()
				.putLong("Ostart", start).putLong("Oend", end).putLong("Onow", now)
				.putLong("OnowLocal", System.currentTimeMillis()).putInt("Orate", rate).commit();
	}

	@Test
	public void openingShopWithoutBillingShowsNotSupportedDialog() throws Exception {
		openShop();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.billing_not_supported_title),
				shadowOf(dialog).getTitle());
	}

	@Test
	public void openingShopWithBillingShowsNoDialog() throws Exception {
		BillingService.supported = true;
		openShop();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void discountAnswerIsKeptAndShownInShop() throws Exception {
		// The server answers a discount running from a minute ago to a minute ahead at rate 20, so
		// one badge shows and 20 is saved.
		server = DiscountServer.start(0, now - 60, now + 60, 20);
		System.setProperty("discount.url", server.url());
		assertEquals(1, openShop());
		assertTrue(discount.inDiscountTime());
		assertEquals(20, discount.getDiscountRate());
		assertEquals(20, Save.loadData("Orate"));
	}

	@Test
	public void endedDiscountShowsNoBadge() throws Exception {
		// The stored discount is still running, but the server says it ended 30 s ago, so no badge
		// shows and the new end is saved.
		store(now - 60, now + 60, 15);
		server = DiscountServer.start(0, now - 60, now - 30, 20);
		System.setProperty("discount.url", server.url());
		assertEquals(0, openShop());
		assertFalse(discount.inDiscountTime());
		assertEquals(now - 30, Save.loadTime("Oend"));
	}

	@Test
	public void serverDownKeepsStoredDiscount() throws Exception {
		store(now - 60, now + 60, 15);
		// Stopping the server at once leaves its url with no one answering, so the stored rate of
		// 15 stands.
		DiscountServer down = DiscountServer.start(0, 0, 0, 0);
		System.setProperty("discount.url", down.url());
		down.stop();
		assertEquals(1, openShop());
		assertTrue(discount.inDiscountTime());
		assertEquals(15, discount.getDiscountRate());
		assertEquals(15, Save.loadData("Orate"));
	}
}
