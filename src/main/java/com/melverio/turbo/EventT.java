package com.melverio.turbo;

public class EventT {
	public static void start() { }
	public static void end() { }
	public static void gameTime(long time) { }
	public static void purchase(String itemId, String price) { }
}
