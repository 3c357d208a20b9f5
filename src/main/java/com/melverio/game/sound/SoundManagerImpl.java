/*
 * Plays game audio in two ways: short effects go through a SoundPool, and each background track
 * gets its own looping MediaPlayer. The constructor counts the non-effect types, builds one player
 * per track and stores each player's array index as that type's sound id. Effects enter the pool
 * only when ensureAllLoaded runs. playSound routes by type and is gated by window focus and by the
 * global music and sound flags. The first getInstance call creates the one shared instance.
 */
package com.melverio.game.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.melverio.game.global.GlobalParam;
import com.melverio.turbo.GameActivity;
import com.melverio.turbo.Sounds;

public class SoundManagerImpl implements SoundManager {

	private static SoundManagerImpl INSTANCE;


	private SoundType[] _allTypes;

	private Context _ctx;

	protected SoundPool _soundPool;

	private MediaPlayer[] players;

	public static SoundManagerImpl getInstance(Context context, SoundType[] allTypes) {
		if (INSTANCE == null) {
			INSTANCE = new SoundManagerImpl(context, allTypes);
		}
		return INSTANCE;
	}

	public SoundManagerImpl(Context context, SoundType[] allTypes) {
		_allTypes = allTypes;
		_ctx = context.getApplicationContext();
		// At most 10 streams play at once. The last argument is the sample-rate converter quality.
		_soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		// The first pass sizes the players array with one slot per non-effect type.
		int backgroundNum = 0;
		for (SoundType type : allTypes) {
			if (!type.isEffect()) {
				backgroundNum = backgroundNum + 1;
			}
		}

		// The logo sound is loaded into the pool right away
		Sounds.LOGO_SOUND.setSoundId( _soundPool.load(context,  Sounds.LOGO_SOUND.getResId(), 1));
		players = new MediaPlayer[backgroundNum];
		int playIndex = 0;
		for (SoundType type : allTypes) {
			// background music gets a looping player; its sound id is the player index
			if (!type.isEffect()) {
				// create returns null if the resource cannot be prepared. The null is still stored
				// and the type still gets an id, and the private helpers skip null players.
				MediaPlayer player = MediaPlayer.create(context.getApplicationContext(), type.getResId());
				if (player != null) {
					player.setLooping(true);
					player.setVolume(type.volume(), type.volume());
					player.setAudioStreamType(AudioManager.STREAM_MUSIC);
				}
				players[playIndex++] = player;
				// Example: for types [effect, music A, effect, music B], A gets id 0 and B gets id
				// 1, matching their slots in players.
				type.setSoundId(playIndex - 1);
			}
		}


	}

	@Override
	public void ensureAllLoaded() {
		for (SoundType type : _allTypes) {
			// Skips types already loaded, so repeated calls do not reload. SoundPool.load returns
			// an id at once and decodes in the background.
			if (type.isEffect() && !type.isLoaded()) {
				type.setSoundId(_soundPool.load(_ctx, type.getResId(), 1));
			}
		}

	}

	@Override
	public void releaseSoundpool() {
		// Frees only the pool that holds effects. The background MediaPlayers are not touched
		// here.
		_soundPool.release();
	}

	@Override
	public void update(){
	}

	@Override
	public void playSound(SoundType type) {

		// Types with no assigned id are ignored, which includes effects before ensureAllLoaded.
		if (type == null || !type.isLoaded())
			return;
		// Nothing plays while the activity window lacks focus. Background tracks obey MUSIC_FLAG
		// and effects obey SOUND_FLAG.
		if(GameActivity.windowHasFocus){
		if (!type.isEffect()) {
			if (GlobalParam.MUSIC_FLAG) {
				playBackground(players[type.getSoundId()]);
			}
		} else {
			if (GlobalParam.SOUND_FLAG) {
				playSoundEffect(type);
			}
		}
		}
	}

	private void playSoundEffect(SoundType type) {
		// Plays at the same volume on both channels, with priority 0, no loop (0) and normal rate
		// 1.
		_soundPool.play(type.getSoundId(), type.volume(), type.volume(), 0, 0, 1);
	}

	@Override
	public void resetBackground(SoundType type) {
		// Rewinds to the start without starting or stopping playback.
		if (!type.isEffect() && type.isLoaded())
			resetBackground(players[type.getSoundId()]);
	}

	@Override
	public void stopBackground(SoundType type) {
		if (!type.isEffect() && type.isLoaded())
			stopBackground(players[type.getSoundId()]);
	}

	@Override
	public void stopAll() {
		try {
			// Each player is paused inside its own try, so a failure on one does not stop the
			// rest.
			for (int i = players.length - 1; i >= 0; i--) {
				try{
					stopBackground(players[i]);
				}catch(Exception me){
					me.printStackTrace();
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Pauses rather than stops, so playBackground can resume from the same position with start().
	 */
	private void stopBackground(MediaPlayer mediaPlayer) {
		try {
			if (mediaPlayer != null)
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
				}
		} catch (IllegalStateException e) {
			// A player in an invalid state throws IllegalStateException, which is printed and
			// ignored here and in the other helpers.
			e.printStackTrace();
		}
	}

	private void resetBackground(MediaPlayer mediaPlayer) {
		try {
			if (mediaPlayer != null)
				mediaPlayer.seekTo(0);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Starts only a player that is not already playing, so calling playSound repeatedly lets the
	 * track continue without restarting.
	 */
	private void playBackground(MediaPlayer player) {
		try {

			if (player != null)
				if (!player.isPlaying()) {

					player.start();
				}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}
}
