/*
 * Chooses per-axis stretching (FitScreen) or one uniform factor (KeepRatio) in BmpScaler.
 */
package com.melverio.game.opengl.scale;

public enum ScaleType {
	KeepRatio, FitScreen
}
