/*
 * Stores int, long and string game values in one private SharedPreferences file named "save",
 * keyed by the one-letter constants below. Career keys add Param.avatar in front and an index
 * after, so each avatar keeps its own slots. init must run first: the save methods do nothing
 * until _saves is set, and the load methods read it directly. Reads fall back to getDefaultValue.
 * loadDeviceID builds and stores an identifier once, guarded by a saved flag.
 */
package com.melverio.turbo;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.HashMap;

public class Save {
	public final static String STAGE_STAR = "A";
	public final static String SKILL = "B";
	public final static String COIN = "C";
	public final static String STAR = "D";
	public final static String STAGE_PRO = "E";
	public final static String AVATAR = "F";
	public final static String AVATAR_SELECT = "G";
	public final static String CARRER = "L";
	public final static String PURCHASE = "N";
	public final static String HELP = "M";
	public final static String RACE_RESULT = "J";
	public final static String RACE_STAR = "K";
	public final static String PUR_RATE = "O";
	public final static String DEVICEID = "Q";
	public final static String CHECK_DEVICEID = "P";
	public final static String STAGE_PLACE = "I";
	public final static String STAGE_TIME = "H";
	
	public final static String SHOW_DISCOUNT_PIC_TIME = "R";
	private static SharedPreferences _saves;
	private static Context _context = null;
	/**
	 * Created lazily by getDefaultValue; holds per-key fallback values for loadData and loadTime.
	 */
	private static HashMap _defaultValues = null;

	public static void init(Context c) {
		_context = c;
		_saves = _context.getSharedPreferences("save", Context.MODE_PRIVATE);
	}
	
	private static void newGameInit() {
		
	}

	public static void saveData(String key, int value) {
		if (_saves == null) {
			return;
		}
		SharedPreferences.Editor editor = _saves.edit();
		editor.putInt(key, value);
		// commit writes synchronously, so the value is stored by the time saveData returns.
		editor.commit();
	}
	
	public static void saveTime(String key, long value) {
		if (_saves == null) {
			return;
		}
		SharedPreferences.Editor editor = _saves.edit();
		editor.putLong(key, value);
		editor.commit();
	}

	/**
	 * The int fallback from getDefaultValue is widened to long for getLong.
	 */
	public static long loadTime(String key) {
		int value = getDefaultValue(key);
		return _saves.getLong(key, value);
	}

	public static int loadData(String key) {
		int value = getDefaultValue(key);
		return _saves.getInt(key, value);
	}

	private static void addValue(String key, int value) {
		_defaultValues.put(key, Integer.valueOf(value));
	}

	/**
	 * Creates the map and runs newGameInit on first use only. A key with no entry gives 0.
	 */
	public static int getDefaultValue(String key) {
		if (_defaultValues == null) {
			_defaultValues = new HashMap();
			newGameInit();
		}
		Integer value = (Integer) _defaultValues.get(key);
		if (value == null) {
			return 0;
		}
		return value.intValue();
	}
	
	public static void careerSave(){
		// Writes one entry per career type 0-11 under keys such as "1L3" for avatar 1, type 3.
		// CarrerData uses the same scheme when it saves a single type.
		for(int i=0;i<12;i++){
			saveData(Param.avatar + CARRER+ i, Param.carrerData[i]);
		}
	}

	public static String loadDeviceID() {
		String deviceId = "";
		// Runs only while the CHECK_DEVICEID flag is still 0. After the first pass sets it to 1,
		// later calls just return the stored string.
		if(loadData(CHECK_DEVICEID) == 0 && _saves != null){
			deviceId = Settings.System.getString(_context.getContentResolver(),
                                                 Settings.Secure.ANDROID_ID);
			// A random int from Game.getRandom() is appended before storing, so the saved string,
			// not a fresh one, is what later calls return.
			deviceId = deviceId + Game.getRandom().nextInt();
			SharedPreferences.Editor editor = _saves.edit();
			editor.putString(DEVICEID, deviceId);
			editor.commit();
			saveData(CHECK_DEVICEID, 1);
		}
		return _saves.getString(DEVICEID, deviceId);
	}
}
