/*
 * Animates frames of differing sizes inside one bounding box. init finds the largest unscaled
 * width and height over all frames. It gives each frame its own vertex quad, offset to align it in
 * that box, and only then scales the box size. draw uses the current frame's texture, coordinates
 * and quad. getCurrentWidth and getCurrentHeight report that frame's scaled size rather than the
 * box.
 */
package com.melverio.game.opengl;

import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.util.AlignType;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class BitmapSeriesDiff extends BitmapSeries {
	
    protected ByteBuffer[] verticesBytes;
    protected FloatBuffer[] verticesBuffer;
    
    private ScaleType _scaleType;
    private AlignType _alignH;
    private AlignType _alignV;
    
	public BitmapSeriesDiff(AbstractGLTextures textures, int[] indexes, ScaleType scaleType) {
        this(textures, indexes, scaleType, AlignType.CENTER, AlignType.CENTER);
    }
    
	public BitmapSeriesDiff(AbstractGLTextures textures, int[] indexes, ScaleType scaleType, AlignType alignH, AlignType alignV) {
    	super(textures, indexes);
        _scaleType = scaleType;
        _alignH = alignH;
        _alignV = alignV;
        init();
    }
    
    @Override
    public void draw(GL10 gl) {
    	int index = _curIndex;
    	_textures[index].ensureLoad(gl);
    	gl.glBindTexture(GL10.GL_TEXTURE_2D, _textures[index].getTextureId());
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes[index]);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes[index]);
        gl.glDrawElements(GL10.GL_TRIANGLES, FRAME_INDEXES,
                GL10.GL_UNSIGNED_SHORT, indicesBytes);
    }
    
    @Override
    public float getCurrentHeight() {
    	return BmpScaler.INSTANCE.scaleY(
    		_textures[_curIndex].height(), _scaleType);
    }
    
    @Override
    public float getCurrentWidth() {
        return BmpScaler.INSTANCE.scaleX(
    		_textures[_curIndex].width(), _scaleType);
    }
    
    @Override
    protected void init() {
    	super.init();
    	
    	int len = _textures.length;
    	for (int i = 0; i < len; i++) {
    		Texture t = _textures[i];
    		// The unscaled maximums come first because the offsets below depend on them, so
    		// scaling must wait until the end.
    		if (_height < t.height()) _height = t.height();
    		if (_width < t.width()) _width = t.width();
    	}
    	
    	verticesBuffer = new FloatBuffer[len];
    	verticesBytes = new ByteBuffer[len];
    	
        BmpScaler scaler = BmpScaler.INSTANCE;
        for (int i = 0; i < _textures.length; i++) {
        	verticesBytes[i] = ByteUtil.byteBuffer(FRAME_POINT_BYTES);
        	verticesBuffer[i] = ByteUtil.asFloatBuffer(verticesBytes[i]);
        	
        	Texture t = _textures[i];
        	float x, y;
        	
        	switch (_alignH) {
        	case Left:
        		x = 0;
        		break;
        	case Right:
        		x = scaler.scaleX(_width - t.width(), _scaleType);
        		break;
        	// E.g. box width 100 and frame width 60 give x = scaleX(20), which centres the frame.
        	case CENTER:
        	default:
        		x = scaler.scaleX((_width - t.width()) / 2, _scaleType);
        		break;
        	}
        	
        	switch (_alignV) {
        	case Top:
        		// Top places the frame at the height gap while Bottom uses 0, so y grows upward
        		// here.
        		y = scaler.scaleY(_height - t.height(), _scaleType);
        		break;
        	case Bottom:
        		y = 0;
        		break;
        	case CENTER:
        	default:
        		y = scaler.scaleY((_height - t.height()) / 2, _scaleType);
        		break;
        	}
        	
	        verticesBuffer[i].put(t.getVertexArray(x, y, _scaleType));
	        ((Buffer) verticesBuffer[i]).position(0);
        }
        
        // Stores the scaled box size returned by getWidth and getHeight.
        _width = scaler.scaleX(_width, _scaleType);
        _height = scaler.scaleY(_height, _scaleType);
    }
}
