package com.melverio.turbo.data;

/**
 * Score for one event by type and combo level: type 0 is a shell hit, 1 an item picked up or a
 * mega jump, 2 a speed-up. Levels past the last column score as the last one.
 */
public class ScoreData {
	private static final int[][] SCORE = {
		{ 100, 150, 200, 300, 500 },
		{ 50, 80, 120, 160, 200 },
		{ 50, 100, 150, 200, 300 },
	};

	public static int getScore(int type, int idx) {
		return SCORE[type][Math.min(idx, SCORE[type].length - 1)];
	}
}
