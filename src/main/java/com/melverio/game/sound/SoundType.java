/*
 * Describes one sound: its raw resource id, whether it is a short effect or a background track,
 * its playback volume and loop bounds, and the id it gets once loaded. Setting the sound id is
 * what marks it loaded, and isLoaded stays false until then.
 */
package com.melverio.game.sound;

public class SoundType {
	
	private int _rawId;
	private boolean _isEffect;
	private int _soundId;
	private boolean _isLoaded;
	private float _volume;
	private int _loopStart;
	private int _loopEnd;
	
	public SoundType(int rawId, boolean isEffect){
		// Defaults to full volume 1 and loop bounds of 0.
		this(rawId, isEffect, 1, 0, 0);
	}
	public SoundType(int rawId, boolean isEffect, float volume){
		this(rawId, isEffect, volume, 0, 0);
	}
	public SoundType(int rawId, boolean isEffect, float volume, int loopStart, int loopEnd){
		_rawId = rawId;
		_isEffect = isEffect;
		_volume = volume;
		_loopStart = loopStart;
		_loopEnd = loopEnd;
	}
	
	public int getLoopEnd() {
		return _loopEnd;
	}
	public int getLoopStart() {
		return _loopStart;
	}
	public int getResId(){
		return _rawId;
	}
	public int getSoundId(){
		return _soundId;
	}
	public boolean isEffect(){
		return _isEffect;
	}
	
	public boolean isLoaded(){
		return _isLoaded;
	}
	
	/**
	 * In SoundManagerImpl this is a SoundPool id for effects and an index into players for
	 * background tracks.
	 */
	public void setSoundId(int soundId){
		_soundId = soundId;
		_isLoaded = true;
	}
	
	public float volume(){
		return _volume;
	}
}
