package com.melverio.game.opengl;

import com.melverio.game.opengl.scale.ScaleType;

import javax.microedition.khronos.opengles.GL10;

/**
 * One drawable image: a standalone file (SimpleTexture) or a frame of an atlas (PlistTexture).
 */
public interface Texture {
	int getFolderId();

	float[] getVertexArray(ScaleType scaleType);

	float[] getVertexArray(float x, float y, ScaleType scaleType);

	void setParent(AbstractGLTextures parent);

	void delTextures(GL10 gl);

	void ensureLoad(GL10 gl);

	float[] getTextureArray();

	int getTextureId();

	int height();

	int width();

	void resetLoadFlag();

	void setTextureId(int id);
}
