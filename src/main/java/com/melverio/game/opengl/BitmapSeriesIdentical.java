/*
 * Animates frames that share one size. A single vertex quad built from the first frame serves
 * every frame, and each frame keeps its own texture coordinates. The reported width and height are
 * the first frame's scaled size.
 */
package com.melverio.game.opengl;

import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.game.opengl.scale.ScaleType;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class BitmapSeriesIdentical extends BitmapSeries {
    protected ByteBuffer verticesBytes = null;
    protected FloatBuffer verticesBuffer = null;
    
    private ScaleType _scaleType;
        
	public BitmapSeriesIdentical(AbstractGLTextures textures, int[] indexes, ScaleType scaleType) {
    	super(textures, indexes);
        _scaleType = scaleType;
        init();
    }
    
    @Override
    public void draw(GL10 gl) {
		int index = _curIndex;
		_textures[index].ensureLoad(gl);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, _textures[index].getTextureId());
    	
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes[index]);
        // Every frame uses the same quad; only the bound texture and its coordinates change.
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes);
        gl.glDrawElements(GL10.GL_TRIANGLES, FRAME_INDEXES,
                GL10.GL_UNSIGNED_SHORT, indicesBytes);
    }
    
    @Override
    protected void init() {
    	super.init();
    	
        this.verticesBytes = ByteUtil.byteBuffer(FRAME_POINT_BYTES);
        this.verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);

        BmpScaler scaler = BmpScaler.INSTANCE;
        
        // Frame 0 sets the size and quad for all frames, so an empty index list throws here.
        Texture t = _textures[0];
        
        _width = scaler.scaleX(t.width(), _scaleType);
        _height = scaler.scaleY(t.height(), _scaleType);
        
        this.verticesBuffer.put(_textures[0].getVertexArray(_scaleType));
        ((Buffer) this.verticesBuffer).position(0);
    }
}
