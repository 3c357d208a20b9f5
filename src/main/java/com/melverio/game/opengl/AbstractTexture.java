/*
 * Base for textures that stores their folder and resolution ids and their owner; its default
 * vertex array is the quad placed at offset 0, 0.
 */
package com.melverio.game.opengl;

import com.melverio.game.opengl.scale.ScaleType;

/**
 * 纹理封装类
 */
public abstract class AbstractTexture implements Texture {
	final protected int _folderId;
	final protected int _resolutionId;
	
	@Override
	public int getFolderId() {
		return _folderId;
	}
	
	protected AbstractGLTextures _parent;
	
	public AbstractTexture(int resId, int folderId) {
		_folderId = folderId;
		_resolutionId = resId;
	}
	
	@Override
	public float[] getVertexArray(ScaleType scaleType) {
		return getVertexArray(0, 0, scaleType);
    }

	@Override
	public void setParent(AbstractGLTextures abstractGLTextures) {
		_parent = abstractGLTextures;
	}
}
