package com.melverio.turbo.scene;

public class MainGame {
	public static void setCameraMode() { }
	public static void addDistance(int distance) { }
}
