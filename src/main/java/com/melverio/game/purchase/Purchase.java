/*
 * Starts a purchase through the current activity, sending the amount as text. It completes one by
 * parsing that text back to an int for ShopPanel.
 */
package com.melverio.game.purchase;

import com.melverio.turbo.GameResourse;
import com.melverio.turbo.status.ShopPanel;

public class Purchase {

	public static String[] itemID = { "id" };

	public static void buy(String itemid, int amount) {
		GameResourse.getActvt().buyItem(itemid, String.valueOf(amount));
	}

	public static void finish(String itemid, String amount) {
		// amount must be a decimal integer, or Integer.parseInt throws NumberFormatException.
		ShopPanel.purchaseItem(Integer.parseInt(amount), itemid);
	}
}
