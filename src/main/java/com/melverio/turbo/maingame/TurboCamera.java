package com.melverio.turbo.maingame;

public class TurboCamera {
	public static float y;
	public static float deltaX;
	public static boolean needDraw(float x) { return true; }
}
