package com.melverio.turbo.maingame;

import java.util.ArrayList;

public class Road {
	public ArrayList getRoadList() { return null; }
	public ArrayList getItemList() { return null; }
	public int getRoadLength() { return 0; }
	public void addRoad() { }
}
