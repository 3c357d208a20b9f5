package com.melverio.turbo.data;

public class ScoreData {
	public static int getScore(int type, int idx) { return 0; }
}
