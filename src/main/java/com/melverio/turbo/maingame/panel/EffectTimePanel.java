package com.melverio.turbo.maingame.panel;

public class EffectTimePanel {
	public void show(int itemIdx, int time) { }
}
