/*
 * Draws a number as a row of digit tiles cut from one strip texture split into maxCount equal
 * columns. The constructor computes column offsets and sizes and builds indices for up to maxCount
 * quads. setNumber turns the number into column indexes. updateBuffers writes one texture quad and
 * one vertex quad per digit, placed left to right. draw binds the strip once and draws every digit
 * in one call.
 */
package com.melverio.game.opengl;

import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.util.DigitUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public class BitmapTiles extends BitmapConstants {

    private SimpleTexture _texture;

    protected ByteBuffer textureBytes = null;
    protected ByteBuffer verticesBytes = null;
    protected ByteBuffer indexBytes = null;
    protected FloatBuffer textureBuffer = null;
    protected FloatBuffer verticesBuffer = null;
    protected ShortBuffer indexBuffer = null;

    private float[] texture = new float[FRAME_TEXTURE_FLOATS];
    private float[] vertex = new float[FRAME_POINT_FLOATS];

    private int _maxCount;
    private float _height;
    private float[] _colOffsets;
    private float _singleWidth;
    private int[] _datas;
    private int _dataCount;
    
    private int _minDigits = 0;
    
    public BitmapTiles(AbstractGLTextures textures, int index, int maxCount) {
    	this(textures, index, maxCount, 0);
    }
    
    public BitmapTiles(AbstractGLTextures textures, int index, int maxCount, int minDigits) {
        _texture = (SimpleTexture) textures.getGLTexture(index);
        _maxCount = maxCount;
        _colOffsets = new float[maxCount];
        _colOffsets[0] = 0;
        for (int i = 1; i < maxCount; i++) {
            // Column i starts at i times the column width; e.g. a 200-wide strip with 10 columns
            // gives offsets 0, 20, 40 and so on.
            _colOffsets[i] = _colOffsets[i - 1] + _texture.width() / maxCount;
        }
        _height = BmpScaler.INSTANCE.scaleY(_texture.height(), ScaleType.KeepRatio);
        _singleWidth = BmpScaler.INSTANCE.scaleX(_texture.width() - 20, ScaleType.KeepRatio)
                / maxCount;
        _minDigits = minDigits;
        
        init();
    }
    
    private void init() {
        this.textureBytes = ByteUtil.byteBuffer(_maxCount * FRAME_TEXTURE_BYTES);
        this.verticesBytes = ByteUtil.byteBuffer(_maxCount * FRAME_POINT_BYTES);
        this.indexBytes = ByteUtil.byteBuffer(_maxCount * FRAME_INDEXE_BYTES);
        this.verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);
        this.textureBuffer = ByteUtil.asFloatBuffer(textureBytes);
        this.indexBuffer = ByteUtil.asShortBuffer(indexBytes);

        short[] index;
        // Quad i uses vertices 4i to 4i+3, so its indices are the shared pattern shifted by 4i;
        // quad 2 gets 8, 9, 11, 9, 10, 11.
        for (short i = 0; i < _maxCount; i++) {
            index = new short[INDEX_ARRAY.length];
            for (int j = 0; j < INDEX_ARRAY.length; j++) {
                index[j] = (short) (INDEX_ARRAY[j] + i * FRAME_POINTS);
            }
            this.indexBuffer.put(index);
        }
        ((Buffer) this.indexBuffer).position(0);
    }
    
    /**
     * The buffers hold at most _maxCount quads, so size must not exceed it.
     */
    private void setTiles(int[] datas, int size) {
        _datas = datas;
        _dataCount = size;
        updateBuffers();
    }
    
    private void updateBuffers() {
        ((Buffer) this.textureBuffer).position(0);
        ((Buffer) this.verticesBuffer).position(0);

        float x = 0;
        for (int i = 0; i < _dataCount; i++) {
            int index = _datas[i];
            float tileWidth = _texture.width() / _maxCount;
            // Insets the sampled area by one texel on each side, which keeps sampling inside the
            // column and away from its neighbours.
            BoundUtil.setTextureArray(_colOffsets[index] + 1, _colOffsets[index] + tileWidth - 1,
            		0, _texture.height(), _texture.wrapWidth(), _texture.wrapHeight(),
                    texture);
            this.textureBuffer.put(texture);

            float width = BmpScaler.INSTANCE.scaleY(tileWidth - 2, ScaleType.KeepRatio);
            BoundUtil.setVertexArray(x, x + width, _height, 0, vertex);
            this.verticesBuffer.put(vertex);
            // Each tile's right edge becomes the next tile's left edge.
            x += width;
        }
        ((Buffer) this.textureBuffer).position(0);
        ((Buffer) this.verticesBuffer).position(0);
    }
    
    public void draw(GL10 gl) {
    	_texture.ensureLoad(gl);
    	
        gl.glBindTexture(GL10.GL_TEXTURE_2D, _texture._textureId);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes);
        // Draws only the first _dataCount quads, six indices each.
        gl.glDrawElements(GL10.GL_TRIANGLES, FRAME_INDEXES * _dataCount, GL10.GL_UNSIGNED_SHORT,
                indexBytes);
    }

    public float getHeight() {
        return _height;
    }

    public float getWidth() {
        return _singleWidth * _dataCount;
    }
    
    public void setMinDigits(int minDigits) {
    	_minDigits = minDigits;
    }
    
    public void setNumber(int number) {
        int[] datas = new int[10];
        int offset = DigitUtil.intToDigits(number, datas);
        // The code reads the digits from datas[offset] to the end, so len is their count.
        int len = datas.length - offset;
        // Widening moves offset left over the zero-filled leading slots; e.g. 42 with offset 8 and
        // _minDigits 4 becomes offset 6 and len 4, giving tiles 0, 0, 4, 2.
        if (_minDigits > 0 && len < _minDigits) {
        	offset = offset - (_minDigits - len);
        	len = _minDigits;
        }
        // Shifts the digits to the start because updateBuffers reads from index 0.
        System.arraycopy(datas, offset, datas, 0, len);
        setTiles(datas, len);
    }
}
