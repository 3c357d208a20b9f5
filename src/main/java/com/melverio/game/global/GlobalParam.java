package com.melverio.game.global;

/**
 * Flags shared by the activity, the GL view, the sound manager and the panels.
 */
public class GlobalParam {
	/** Set while the activity is created; a surface size change then rebuilds the game. */
	public static boolean GLResetFlag = false;
	public static boolean MUSIC_FLAG = true;
	public static boolean SOUND_FLAG = true;
	public static boolean needShowAd = false;
	public static boolean needShowHeighBright = false;
}
