/*
 * Draws a texture as an endlessly scrolling strip along one axis. Two copies of the quad share one
 * set of buffers; the second sits one scaled width or height before the first. init fills those
 * buffers once in the constructor. move and setPosition change _moveLength and then call
 * updateTranslates. That keeps the offset within one tile and stores it as the translation that
 * draw applies. The offset wraps at the tile size, so the pair of copies always covers the visible
 * span with no gap.
 */
package com.melverio.game.opengl;

import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.game.opengl.scale.ScaleType;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public class CycledBitmap extends BitmapConstants {
	public enum MoveDirection {
		Bottom, Top, Right, Left,
	}

	/**
	 * Two copies are enough because the offset never reaches a full tile, so the second copy fills
	 * the gap left by the first.
	 */
	private static final int CHIP_COUNT = 2;
	protected ByteBuffer indicesBytes = null;
	protected ByteBuffer textureBytes = null;
	protected ByteBuffer verticesBytes = null;
	protected ShortBuffer indicesBuffer = null;
	protected FloatBuffer textureBuffer = null;
	protected FloatBuffer verticesBuffer = null;
	private Texture _texture;
	private ScaleType _scaleType;
	private MoveDirection _moveDirection;
	private float _width;
	private float _height;
	private float _transX;
	private float _transY;
	private float _moveLength;

	public CycledBitmap(AbstractGLTextures textures, int resourceId,
	        ScaleType scaleType, MoveDirection moveDirection) {
		this(textures.getGLTexture(resourceId), scaleType, moveDirection);
	}

	public CycledBitmap(Texture texture, ScaleType scaleType,
	        MoveDirection moveDirection) {
		_texture = texture;
		_scaleType = scaleType;
		_moveDirection = moveDirection;
		init();
	}

	private void init() {
		this.textureBytes = ByteUtil.byteBuffer(CHIP_COUNT * FRAME_TEXTURE_BYTES);
		this.verticesBytes = ByteUtil.byteBuffer(CHIP_COUNT * FRAME_POINT_BYTES);
		// 6 short indices per chip
		this.indicesBytes = ByteUtil.byteBuffer(CHIP_COUNT * FRAME_INDEXE_BYTES);
		this.verticesBuffer = ByteUtil.asFloatBuffer(this.verticesBytes);
		this.textureBuffer = ByteUtil.asFloatBuffer(this.textureBytes);
		this.indicesBuffer = ByteUtil.asShortBuffer(this.indicesBytes);

		BmpScaler sc = BmpScaler.INSTANCE;

		float[] t = _texture.getTextureArray();
		for (short j = 0; j < CHIP_COUNT; j++) {
			// Chip j's indices are raised by j * FRAME_POINTS so they address that chip's own four
			// vertices in the shared vertex buffer.
			short[] indices = new short[INDEX_ARRAY.length];
			for (int i = 0; i < INDEX_ARRAY.length; i++)
				indices[i] = (short) (INDEX_ARRAY[i] + j * FRAME_POINTS);

			this.indicesBuffer.put(indices);
			// Both chips use the same texture coordinates, so each shows the full image.
			this.textureBuffer.put(t);
		}

		this.indicesBuffer.position(0);
		this.textureBuffer.position(0);

		// The scaled size is used both to place the second copy and as the period at which the
		// offset wraps.
		_width = sc.scaleX(_texture.width(), _scaleType);
		_height = sc.scaleY(_texture.height(), _scaleType);

		float[] v = _texture.getVertexArray(0, 0, _scaleType);
		verticesBuffer.put(v);

		// The second copy goes at -width on x or -height on y, directly before the first, and the
		// translation then slides both together.
		switch (_moveDirection) {
		case Left:
		case Right:
			v = _texture.getVertexArray(-_width, 0, _scaleType);
			break;
		case Top:
		case Bottom:
			v = _texture.getVertexArray(0, -_height, _scaleType);
			break;
		}

		verticesBuffer.put(v);
		verticesBuffer.position(0);
	}

	private void updateTranslates() {
		float x, y;
		switch (_moveDirection) {
		case Left:
		case Right:
			// Java's % keeps the dividend's sign, so a negative remainder is moved up by one
			// width: width 100 and _moveLength -30 give 70. Writing the result back keeps
			// _moveLength bounded. A zero width makes it NaN.
			x = _moveLength % _width;
			x = ((x < 0) ? (x + _width) : x);
			_transX = x;
			_moveLength = x;

			_transY = 0;
			break;
		case Top:
		case Bottom:
			y = _moveLength % _height;
			y = ((y < 0) ? (y + _height) : y);
			_transY = y;
			_moveLength = y;

			_transX = 0;
			break;
		}
	}

	public void draw(GL10 gl) {
		_texture.ensureLoad(gl);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, _texture.getTextureId());

		gl.glPushMatrix();
		// Since the offset stays in [0, size), the two copies together span [offset - size, offset
		// + size).
		gl.glTranslatef(_transX, _transY, 0);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, this.textureBytes);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, this.verticesBytes);

		gl.glDrawElements(GL10.GL_TRIANGLES, CHIP_COUNT * FRAME_INDEXES,
		        GL10.GL_UNSIGNED_SHORT, indicesBytes);

		gl.glPopMatrix();
	}

	public float getHeight() {
		return _height;
	}

	public float getWidth() {
		return _width;
	}

	/**
	 * Left and Bottom decrease the offset and Right and Top increase it, so a positive length
	 * always scrolls in the named direction.
	 */
	public void move(float length) {
		switch (_moveDirection) {
		case Left:
		case Bottom:
			_moveLength -= length;
			break;
		case Right:
		case Top:
			_moveLength += length;
			break;
		}

		updateTranslates();
	}

	/**
	 * Sets an absolute offset with the same sign rule as move; it is wrapped by updateTranslates.
	 */
	public void setPosition(float length) {
		switch (_moveDirection) {
		case Left:
		case Bottom:
			_moveLength = -length;
			break;
		case Right:
		case Top:
			_moveLength = length;
			break;
		}

		updateTranslates();
	}
}
