/*
 * Static shortcuts onto the shared CoordinateMapper that turn designed lengths into screen
 * lengths. getMin applies the smaller axis factor, and getX and getY apply their own axis.
 */
package com.melverio.game.opengl.scale;

public class Scale {
	private static CoordinateMapper COORD_MAPPER = CoordinateMapper.INSTANCE;

	public static float getMin(float value) {
		return COORD_MAPPER.genGameLength(value);
	}

	public static float getX(float value) {
		return COORD_MAPPER.genGameLengthX(value);
	}

	public static float getY(float value) {
		return COORD_MAPPER.genGameLengthY(value);
	}

}
