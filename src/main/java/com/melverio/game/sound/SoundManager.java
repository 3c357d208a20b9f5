/*
 * Sound playback contract; Game calls ensureAllLoaded after texture loading, playSound for music
 * and clicks, and stopAll before each race.
 */
package com.melverio.game.sound;

public interface SoundManager {
	void ensureAllLoaded();

	void releaseSoundpool();

	void update();

	void playSound(SoundType type);

	void resetBackground(SoundType type);

	void stopBackground(SoundType type);

	void stopAll();
}
