/*
 * Tracks twelve career achievements, each with a progress counter in Param.carrerData and a level
 * in Param.carrerLv, indexed by type 0-11. The judge methods refresh or test a counter and compare
 * it with the getDate threshold for the current level. On success they call levelUp, which adds
 * getReward stars to Param.star, saves them and passes the event to Game.addCareerShow. Types 10
 * and 11 have a single threshold and repeat instead of gaining levels. lvInit rebuilds the levels
 * from loaded counters.
 */
package com.melverio.turbo.data;

import com.melverio.turbo.Game;
import com.melverio.turbo.Param;
import com.melverio.turbo.Save;

public class CarrerData {
	/**
	 * Returns the threshold for type at level lv (0-2). Types 10 and 11 set only index 0, so their
	 * levels 1 and 2 read 0. An lv outside 0-2 throws.
	 */
	public static int getDate(int type, int lv){
		int[] targets = new int[3];
		switch(type){
			case 0:
				targets[0] = 60;
				targets[1] = 120;
				targets[2] = 180;
				break;
			case 1:
				targets[0] = 200;
				targets[1] = 800;
				targets[2] = 3000;
				break;
			case 2:
				targets[0] = 20;
				targets[1] = 100;
				targets[2] = 500;
				break;
			case 3:
				targets[0] = 500;
				targets[1] = 5000;
				targets[2] = 50000;
				break;
			case 4:
				targets[0] = 6;
				targets[1] = 15;
				targets[2] = 30;
				break;
			case 5:
				targets[0] = 20;
				targets[1] = 40;
				targets[2] = 60;
				break;
			case 6:
				targets[0] = 60;
				targets[1] = 120;
				targets[2] = 180;
				break;
			case 7:
				targets[0] = 20;
				targets[1] = 40;
				targets[2] = 60;
				break;
			case 8:
				targets[0] = 50000;
				targets[1] = 150000;
				targets[2] = 500000;
				break;
			case 9:
				targets[0] = 15000;
				targets[1] = 50000;
				targets[2] = 200000;
				break;
			case 10:
				targets[0] = 30000;
				break;
			case 11:
				targets[0] = 8000;
				break;
		}	
		return targets[lv];
	}
	
	public static int getReward(int type, int lv){
		int[] rewards = new int[3];
		switch(type){
		case 0:
			rewards[0] = 2;
			rewards[1] = 5;
			rewards[2] = 8;
			break;
		case 1:
			rewards[0] = 2;
			rewards[1] = 5;
			rewards[2] = 8;
			break;
		case 2:
			rewards[0] = 2;
			rewards[1] = 5;
			rewards[2] = 8;
			break;
		case 3:
			rewards[0] = 2;
			rewards[1] = 4;
			rewards[2] = 6;
			break;
		case 4:
			rewards[0] = 3;
			rewards[1] = 7;
			rewards[2] = 20;
			break;
		case 5:
			rewards[0] = 2;
			rewards[1] = 5;
			rewards[2] = 8;
			break;
		case 6:
			rewards[0] = 2;
			rewards[1] = 5;
			rewards[2] = 8;
			break;
		case 7:
			rewards[0] = 2;
			rewards[1] = 4;
			rewards[2] = 6;
			break;
		case 8:
			rewards[0] = 2;
			rewards[1] = 5;
			rewards[2] = 8;
			break;
		case 9:
			rewards[0] = 2;
			rewards[1] = 5;
			rewards[2] = 8;
			break;
		case 10:
			rewards[0] = 1;
			break;
		case 11:
			rewards[0] = 1;
			break;
		}
	
		return rewards[lv];
	}
	
	/**
	 * Counts the set bits in the stage's star mask; for example, 5 (binary 101) gives 2.
	 */
	private static int getStageStar(int stage){
		int result = 0;
		int sta = Param.stageStar[stage];
		while(sta > 0){
			if(sta % 2 == 1) result++;
			sta /= 2;
		}
		return result;
	}
	public static void judgeFinishGame(){
		int star = 0;
		int time = 0;
		int place = 0;
		// Scans stages 0-59. A time counts only when it is between 1 and 500, so an unset 0 is
		// ignored.
		for(int i = 0; i < 60; i++){
			star += getStageStar(i);
			if(Param.stagePlace[i] == 1) place++;
			if(Param.stageTime[i] <= 500 && Param.stageTime[i] > 0) time++;
		}
		Param.carrerData[6] = star;
		Save.saveData(Param.avatar + Save.CARRER + 6, star);
		Param.carrerData[7] = time;
		Save.saveData(Param.avatar + Save.CARRER + 7, time);
		Param.carrerData[5] = place;
		Save.saveData(Param.avatar + Save.CARRER + 5, place);
		for(int i = 5; i<= 7; i++){
			// The <= 2 check keeps getDate's index within its three entries. At most one level is
			// gained per call, even if the counter has passed several thresholds.
			if(Param.carrerLv[i] <= 2){
				if(Param.carrerData[i] >= getDate(i, Param.carrerLv[i])){
					levelUp(i);
				}
			}
		}
	}
	
	public static void judgeInGame(int type){
		if(Param.carrerLv[type] <= 2){
			switch(type){
				case 0:
				case 1:
				case 2:
				case 3:
				case 8:
				case 9:
					if(Param.carrerData[type] >= getDate(type, Param.carrerLv[type])){
						Save.saveData(Param.avatar + Save.CARRER + type, Param.carrerData[type]);
						levelUp(type);
					}
					break;
				case 10:
				case 11:
					if(Param.carrerData[type] >= getDate(type, 0)){
						// Repeating types keep the excess: a counter of 31000 for type 10 drops to
						// 1000 after one 1-star reward.
						Param.carrerData[type] -= getDate(type, 0);
						Save.saveData(Param.avatar + Save.CARRER + type, Param.carrerData[type]);
						levelUp(type);						
					}
					break;
			}
		}
	}
	
	public static void judgeUpgrade(){
		
		// Type 4 follows the highest of skillList entries 0-7, and its counter never decreases.
		if(Param.carrerLv[4] == 3) return;
		int max = 0;
		for(int i = 0; i <= 7; i++){
			if(Param.skillList[i] > max) max = Param.skillList[i];
		}
		if(Param.carrerData[4] < max) {
			Param.carrerData[4] = max;
			Save.saveData(Param.avatar + Save.CARRER + 4, max);
		}
		if(Param.carrerData[4] >= getDate(4, Param.carrerLv[4])){
			levelUp(4);
		}
	}
	
	private static void levelUp(int type){
		switch(type){
			case 10:
			case 11:
				Param.star += getReward(type, 0);
				Save.saveData(Save.STAR, Param.star);
				Game.addCareerShow(type, 0, 0);
				break;
			default:
				// The reward is read before the level increments, so it belongs to the level just
				// completed. For example, type 4 at level 2 grants 20 stars and then moves to
				// level 3.
				Param.star += getReward(type, Param.carrerLv[type]);
				Save.saveData(Save.STAR, Param.star);
				Game.addCareerShow(type, Param.carrerLv[type], 0);
				Param.carrerLv[type]++;
				break;
		}
	}

	public static void lvInit(){
		for(int i = 0; i < 12; i++){
			switch(i){
				case 10:
				case 11:
					break;
				default:
					Param.carrerLv[i] = 3;
					for(int j = 0; j < 3; j++){
						// The level becomes the first j whose threshold exceeds the counter, or 3
						// if none does. Type 0 with 130 checks 60, then 120, then 180 > 130, so it
						// gets level 2. Types 10 and 11 are left unchanged.
						if(getDate(i, j) > Param.carrerData[i]){
							Param.carrerLv[i] = j;
							break;
						}
					}
					break;
					
			}
		}
	}
}
