/*
 * Base for frame animations over a list of textures. It resolves the textures, builds one
 * texture-coordinate buffer per frame, and tracks the current frame that subclasses draw.
 * Subclasses must call init from their constructor after setting their own fields.
 */
package com.melverio.game.opengl;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 *	动画效果类
 *
 */
public abstract class BitmapSeries extends BitmapConstants {
	
	protected Texture[] _textures;
    
    protected ByteBuffer[] textureBytes = null;
    protected FloatBuffer textureBuffer[] = null;
    
    protected int _curIndex;
    
    protected float _height;
    protected float _width;
 
    public BitmapSeries(AbstractGLTextures textures, int[] indexes) {
    	_textures = new Texture[indexes.length];
    	for (int i = 0; i < indexes.length; i++) {
    		_textures[i] = textures.getGLTexture(indexes[i]);
    	}
    }
    
    abstract public void draw(GL10 gl);
    
    public float getCurrentHeight() {
    	return _height;
    }
    
    public float getCurrentWidth() {
    	return _width;
    }

    public float getHeight() {
        return _height;
    }

    public int getLength() {
    	return _textures.length;
    }
    
    public float getWidth() {
        return _width;
    }
    
    /**
     * Buffer i holds frame i's coordinates, so draw can pick one by _curIndex without copying.
     */
    protected void init() {
    	this.textureBuffer = new FloatBuffer[_textures.length];
    	this.textureBytes = new ByteBuffer[_textures.length];
        
    	for (int i = 0; i < _textures.length; i++) {
    		Texture t = _textures[i];
    		
    		this.textureBytes[i] = ByteUtil.byteBuffer(FRAME_TEXTURE_BYTES);
    		this.textureBuffer[i] = ByteUtil.asFloatBuffer(textureBytes[i]);
    		
    		this.textureBuffer[i].put(t.getTextureArray());
    		((Buffer) this.textureBuffer[i]).position(0);
    	}
    }
    
	/**
	 * Wraps around: with 3 frames, index 2 moves to 0.
	 */
	public void nextFrame() {
    	_curIndex = (_curIndex + 1) % _textures.length;
    }
    
    /**
     * 直接设置当前动画的帧序号
     */
    public void setFrame(int index) {
    	// Negative indexes clamp to 0 and larger ones wrap, so 7 with 3 frames gives 1.
    	if (index < 0) {
    		_curIndex = 0;
    	} else {
    		_curIndex = index % _textures.length;
    	}
    }
}
