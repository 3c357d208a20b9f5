package com.melverio.turbo.maingame;

public class TaskJudge {
	public static int[] jgList = new int[17];
}
