/*
 * Fills flat float arrays describing one axis-aligned quad: 12 vertex floats (x, y, z per corner)
 * and 8 texture floats (u, v per corner). Both arrays use the same corner order of left-top,
 * left-bottom, right-bottom, right-top, so vertex i pairs with texture coordinate i. Texture edges
 * are given in pixels and divided by the whole image size; for example, left 32 in a 128-wide
 * image gives u 0.25.
 */
package com.melverio.game.opengl;

public class BoundUtil {
	private static final int Z = 0;

	private static final int LEFT = 1;

	private static final int RIGHT = 2;

	private static final int TOP = 3;

	private static final int BOTTOM = 4;

	/**
	 * Read in triples of x, y, z for the four corners; the z slot always receives 0.
	 */
	private static final int[] VERTEX_BOUNDS_FLAG = { LEFT, TOP, Z, LEFT,
			BOTTOM, Z, RIGHT, BOTTOM, Z, RIGHT, TOP, Z };

	private static final int[] TEXTURE_BOUNDS_FLAG = { LEFT, TOP, LEFT, BOTTOM,
			RIGHT, BOTTOM, RIGHT, TOP };

	/**
	 * The vertices array must hold at least 8 floats. A zero wholeWidth or wholeHeight produces
	 * infinite or NaN coordinates.
	 */
	public static void setTextureArray(float left, float right, float top,
			float bottom, float wholeWidth, float wholeHeight, float[] vertices) {

		float l = left / wholeWidth;
		float r = right / wholeWidth;
		float t = top / wholeHeight;
		float b = bottom / wholeHeight;

		for (int i = 0; i < TEXTURE_BOUNDS_FLAG.length; i++) {
			switch (TEXTURE_BOUNDS_FLAG[i]) {
			case LEFT:
				vertices[i] = l;
				break;
			case RIGHT:
				vertices[i] = r;
				break;
			case TOP:
				vertices[i] = t;
				break;
			case BOTTOM:
				vertices[i] = b;
				break;

			}
		}
	}

	/**
	 * Allocates a new 8-float array on each call.
	 */
	public static float[] setTextureArray(float left, float right, float top,
			float bottom, float wholeWidth, float wholeHeight) {
		float[] vertices = new float[TEXTURE_BOUNDS_FLAG.length];
		setTextureArray(left, right, top, bottom, wholeWidth, wholeHeight,
				vertices);
		return vertices;
	}

	/**
	 * The vertices array must hold at least 12 floats, and the values are copied unchanged.
	 */
	public static void setVertexArray(float left, float right, float top,
			float bottom, float[] vertices) {
		for (int i = 0; i < VERTEX_BOUNDS_FLAG.length; i++) {
			switch (VERTEX_BOUNDS_FLAG[i]) {
			case Z:
				vertices[i] = 0;
				break;
			case LEFT:
				vertices[i] = left;
				break;
			case RIGHT:
				vertices[i] = right;
				break;
			case TOP:
				vertices[i] = top;
				break;
			case BOTTOM:
				vertices[i] = bottom;
				break;

			}
		}
	}

	/**
	 * Allocates a new 12-float array on each call.
	 */
	public static float[] setVertexArray(float left, float right, float top,
			float bottom) {
		float[] vertices = new float[VERTEX_BOUNDS_FLAG.length];
		setVertexArray(left, right, top, bottom, vertices);
		return vertices;
	}

}
