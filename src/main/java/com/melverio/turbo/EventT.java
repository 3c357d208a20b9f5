package com.melverio.turbo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The game's event log: session start and end, play time and purchases, kept in LOG and printed.
 */
public class EventT {
	public static final List<String> LOG = Collections.synchronizedList(new ArrayList<String>());

	public static void start() { record("session start"); }
	public static void end() { record("session end"); }
	public static void gameTime(long time) { record("game time " + time + " ms"); }
	public static void purchase(String itemId, String price) { record("purchase " + itemId + " " + price); }

	private static void record(String event) {
		LOG.add(event);
		System.out.println("[EventT] " + event);
	}
}
