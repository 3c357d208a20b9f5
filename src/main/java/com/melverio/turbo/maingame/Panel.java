package com.melverio.turbo.maingame;

public class Panel {
	public void addScore(int score) { }
}
