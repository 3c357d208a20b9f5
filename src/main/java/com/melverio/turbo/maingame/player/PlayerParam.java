package com.melverio.turbo.maingame.player;

/**
 * A runner's abilities, set from the item levels by Player.dataInit.
 */
public class PlayerParam {
	public int energyOrigin, energyRec;
	public int shootSpdAdtion, shootClipAmount, shootCost;
	public int slowDelay, dieDelay;
	public int runSpdAdtion;
	public int spdBoostSpd, spdBoostTime, spdBoostAdtion;
	public int megaJumpSpd, megaJumpHeight, megaJumpCtn;
	public int dbJumpCost;
	public int rushCost, rushCD, rushSpd;
	public int turboNeed, turboTime, turboSpd;
}
