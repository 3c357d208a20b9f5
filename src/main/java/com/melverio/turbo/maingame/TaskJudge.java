package com.melverio.turbo.maingame;

/**
 * The master player's counters for the current race, cleared when a race starts.
 */
public class TaskJudge {
	public static int[] jgList = new int[17];
}
