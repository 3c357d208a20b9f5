/*
 * Keeps the sound-effect on/off setting in the app's default SharedPreferences and hands out the
 * shared sound manager. The preferences object is fetched lazily by the first call that supplies a
 * Context, and every later call reuses it.
 */
package com.melverio.game.sound;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

public class SoundFactory {

	private final static String SOUND_EFFECT_ENABLED = "sound_enabled";
	private static SharedPreferences _preferences;

	public static void enableSound(Context context, boolean enabled) {
		assureInit(context);
		Editor editor = _preferences.edit();
		editor.putBoolean(SOUND_EFFECT_ENABLED, enabled);
		// commit blocks until the write is done, so a following isSoundEnabled sees the new value.
		editor.commit();

	}

	private static void assureInit(Context context) {
		if (_preferences == null) {
			_preferences = PreferenceManager.getDefaultSharedPreferences(context);
		}
	}

	public static SoundManager getInstance(Context context, SoundType[] allTypes) {
		// Later calls return the same manager, so only the first call's context and types take
		// effect.
		return SoundManagerImpl.getInstance(context, allTypes);
	}

	public static boolean isSoundEnabled(Context context) {
		assureInit(context);

		// Defaults to true, so sound stays on until enableSound(false) has been committed.
		return _preferences.getBoolean(SOUND_EFFECT_ENABLED, true);
	}

}
