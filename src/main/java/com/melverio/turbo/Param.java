/*
 * Holds the game's shared state as public static fields that other classes read and write
 * directly: the per-stage records, the twelve-entry career arrays that CarrerData updates and Save
 * persists, and the avatar number that prefixes save keys. The per-stage and per-avatar arrays
 * start out null until something assigns them.
 */
package com.melverio.turbo;

import com.melverio.game.sound.SoundType;

public class Param {
	
	public static int stage;
	
	public static int[] stageStar; //每一关的星星（按位记录）
	public static int[] stagePlace; // 每一关的排名
	public static int[] stageTime; // 每一关的时间 
	
	public static int avatar;
	/**
	 * Indexed by career type 0-11. carrerLv holds the level of the same type, from 0 to 3.
	 */
	public static int[] carrerData = new int[12];
	public static int[] carrerLv = new int[12];
	public static int[] skillList = new int[21];
	public static int[] helpShow = new int[20];
	public static int star;
	
	public static int coin;
	public static int[] raceResult = new int[5];
	public static int[] raceStar = new int[5];
	public static int season;
	public static int stagePro;
	public static SoundType currentMusic;
	
	public static boolean needSelectAvatar = false;
	public static boolean bigStageResetFlag = false;
	
	public static int[] stageStarBoy;
	public static int[] stagePlaceBoy;
	public static int[] stageTimeBoy;
	
	public static int[] stageStarGirl;
	public static int[] stagePlaceGirl;
	public static int[] stageTimeGirl;
	
	public static int[] skillListBoy;
	public static int[] carrerDataBoy;
	
	public static int[] skillListGirl;
	public static int[] carrerDataGirl;
	
	public static int[] raceResultGirl;
	public static int[] raceResultBoy;
	
	public static int[] raceStarGirl;
	public static int[] raceStarBoy;

	public static int gameMode;
	public static int stageProGirl;
	public static int stageProBoy;
		
	public final static String Font1 = "normal.ttf";
	public final static String Font2 = "spopa.ttf";
	
}
