/*
 * Copies the saved game into Param: the avatar first, then coin and star, then the avatar's stage
 * progress, per-stage stars, places and times, skills, career counters and race results, then the
 * help flags. ItemData and CarrerData are initialised last, once Param holds every saved value.
 */
package com.melverio.turbo;

import android.content.Context;

import com.melverio.turbo.data.CarrerData;
import com.melverio.turbo.data.ItemData;

/**
 * Loads the saved game into Param. Per-avatar values are stored under avatar + letter + index,
 * the keys Save.careerSave writes.
 */
public class DataProvider {

	public static void init(Context context) {
		// Must be read first, because stagePro and every array key below are prefixed with this
		// avatar.
		Param.avatar = Save.loadData(Save.AVATAR);
		Param.coin = Save.loadData(Save.COIN);
		Param.star = Save.loadData(Save.STAR);
		Param.stagePro = Save.loadData(Param.avatar + Save.STAGE_PRO);
		Param.stageStar = load(Save.STAGE_STAR, 60);
		Param.stagePlace = load(Save.STAGE_PLACE, 60);
		Param.stageTime = load(Save.STAGE_TIME, 60);
		// These sizes come from Param's current arrays, so those arrays must already exist before
		// init runs.
		Param.skillList = load(Save.SKILL, Param.skillList.length);
		Param.carrerData = load(Save.CARRER, Param.carrerData.length);
		Param.raceResult = load(Save.RACE_RESULT, Param.raceResult.length);
		Param.raceStar = load(Save.RACE_STAR, Param.raceStar.length);
		for (int i = 0; i < Param.helpShow.length; i++) {
			Param.helpShow[i] = Save.loadData(Save.HELP + i);
		}
		ItemData.init();
		CarrerData.lvInit();
	}

	/**
	 * Reads size values, the i-th from avatar + key + i; for example avatar 1 and index 3 read the
	 * key "1" + key + "3".
	 */
	private static int[] load(String key, int size) {
		int[] result = new int[size];
		for (int i = 0; i < size; i++) {
			result[i] = Save.loadData(Param.avatar + key + i);
		}
		return result;
	}
}
