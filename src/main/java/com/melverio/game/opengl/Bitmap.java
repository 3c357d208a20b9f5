/*
 * Draws one texture as a single quad. The constructor looks up the texture. init then copies its
 * texture coordinates and scaled vertices into direct buffers and records the scaled size. draw
 * makes sure the texture is loaded, binds it and draws two triangles from the shared index buffer.
 */
package com.melverio.game.opengl;

import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.game.opengl.scale.ScaleType;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Bitmap extends BitmapConstants {

    protected Texture _texture;
    
    protected ByteBuffer textureBytes = null;
    protected ByteBuffer verticesBytes = null;
    protected ByteBuffer spareTextureBytes = null;
    protected ByteBuffer spareVerticesBytes = null;
    protected FloatBuffer textureBuffer = null;
    protected FloatBuffer verticesBuffer = null;
    protected FloatBuffer spareVerticesBuffer = null;
    protected FloatBuffer spareTextureBuffer = null;
    
    protected ScaleType _scaleType;

    protected float _height;
    protected float _width;
 
    public Bitmap(AbstractGLTextures textures, int index) {
        this(textures, index, ScaleType.FitScreen);
    }
    
    public Bitmap(AbstractGLTextures textures, int index, ScaleType scaleType) {
        _texture = textures.getGLTexture(index);
        _scaleType = scaleType;
        init();
    }
    
    private void init() {
        this.textureBytes = ByteUtil.byteBuffer(FRAME_TEXTURE_BYTES);
        this.verticesBytes = ByteUtil.byteBuffer(FRAME_POINT_BYTES);
        this.verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);
        this.textureBuffer = ByteUtil.asFloatBuffer(textureBytes);
        BmpScaler scaler = BmpScaler.INSTANCE;
        
        // The float buffers are views over the byte buffers passed to GL in draw, so writing here
        // fills those. Rewinding to 0 lets readers start at the first value.
        this.textureBuffer.put(_texture.getTextureArray());
        ((Buffer) this.textureBuffer).position(0);
        
        _width = scaler.scaleX(_texture.width(), _scaleType);
        _height = scaler.scaleY(_texture.height(), _scaleType);
        
        this.verticesBuffer.put(_texture.getVertexArray(_scaleType));
        ((Buffer) this.verticesBuffer).position(0);
    }
    
    public void draw(GL10 gl) {
    	// Loading on demand covers a texture that loadInIdle has not reached yet or that a folder
    	// switch has freed.
    	_texture.ensureLoad(gl);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, _texture.getTextureId());
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes);
        gl.glDrawElements(GL10.GL_TRIANGLES, FRAME_INDEXES,
                GL10.GL_UNSIGNED_SHORT, indicesBytes);
    }
    
    public float getHeight() {
        return _height;
    }

    public float getWidth() {
        return _width;
    }
}
