/*
 * A texture backed by its own image file, found at the parent's folder for its resolution and
 * folder plus the file name. Only the top-left region of width by height is drawn, taken from an
 * image of the wrap size. ensureLoad decodes the file and uploads it once into the id given by
 * setTextureId; a failure leaves _isLoaded false, so a later call tries again. Optional column
 * widths split the width into equal or given parts, and _type selects linear filtering (the
 * default) or nearest filtering.
 */
package com.melverio.game.opengl;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.melverio.game.global.GlobalSession;
import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.game.opengl.scale.ScaleType;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public class SimpleTexture extends AbstractTexture {

	public int _textureId;

	public boolean _isLoaded = false;

	private final int _width;

	private final int _height;

	private final String fileName;

	private final int _wrapWidth;

	private final int _wrapHeight;

	public float[] _colWidths;

	private boolean _type = true;

	@Override
	public void delTextures(GL10 gl) {
		// Deletes whether or not the texture is loaded.
		int[] textures = new int[1];
		textures[0] = _textureId;
		gl.glDeleteTextures(1, textures, 0);
		_isLoaded = false;
	}

	@Override
	public void ensureLoad(GL10 gl) {
		// A negative resolution turns off loading altogether.
		if (_resolutionId < 0) {
			return;
		}

		if (_isLoaded) {
			return;
		}

		AssetManager assets = GlobalSession.getAssetMgr();

		android.graphics.Bitmap b = null;

		try {
			// _parent and the ids come from the superclass; the path is the folder followed by the
			// file name.
			InputStream stream = assets.open(_parent.getFolder(_resolutionId,
					_folderId) + fileName);

			b = BitmapFactory.decodeStream(stream);
			stream.close();
			// A failed decode returns quietly and leaves the flag false, so the next call tries
			// again.
			if (b == null) {
				return;
			}
			// Any exception during the GL upload is swallowed, and the flag stays false.
			try {
				gl.glBindTexture(GL10.GL_TEXTURE_2D, _textureId);
				if (!_type) {
					gl.glTexParameterx(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
					gl.glTexParameterx(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
				} else {

					gl.glTexParameterx(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
					gl.glTexParameterx(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
				}

				GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, b, 0);
				gl.glGetError();

				b.recycle();
				_isLoaded = true;
			} catch (Exception e) {
			}

		} catch (IOException e) {

		}
	}

	@Override
	public float[] getTextureArray() {
		// Selects the sub-rectangle from 0 to width and 0 to height inside the wrap size, for
		// example 480x320 inside a 512x512 image.
		return BoundUtil.setTextureArray(0, _width, 0, _height, _wrapWidth,
				_wrapHeight);
	}

	@Override
	public int getTextureId() {
		return _textureId;
	}

	@Override
	public int height() {
		return _height;
	}

	@Override
	public void resetLoadFlag() {
		_isLoaded = false;

	}

	@Override
	public void setTextureId(int id) {
		_textureId = id;

	}

	@Override
	public int width() {
		return _width;
	}

	public int wrapHeight() {
		return _wrapHeight;
	}

	public int wrapWidth() {
		return _wrapWidth;
	}

	public SimpleTexture(int resolutionId, int folderIndex, String file,
			int width, int height, int wwidth, int wheight, boolean type) {
		// true gives linear filtering; false gives nearest filtering.
		this(resolutionId, folderIndex, file, width, height, wwidth, wheight);
		_type = type;
	}

	public SimpleTexture(int resolutionId, int folderIndex, String file,
			int width, int height, int wwidth, int wheight, int numOfCols) {
		this(resolutionId, folderIndex, file, width, height, wwidth, wheight);
		_colWidths = new float[numOfCols];
		for (int i = 0; i < numOfCols; i++) {
			// Equal columns: a width of 300 with 3 columns gives 100 each.
			_colWidths[i] = 1.0f * width / numOfCols;
		}
	}

	public SimpleTexture(int resolutionId, int folderIndex, String file,
			int width, int height, int wwidth, int wheight, float[] colWidths) {
		this(resolutionId, folderIndex, file, width, height, wwidth, wheight);
		// The caller's array is kept as given.
		_colWidths = colWidths;
	}

	public SimpleTexture(int resolutionId, int folderIndex, String file,
			int width, int height, int wwidth, int wheight) {

		super(resolutionId, folderIndex);
		this.fileName = file;

		_width = width;
		_height = height;
		_wrapWidth = wwidth;
		_wrapHeight = wheight;
	}

	@Override
	public float[] getVertexArray(float x, float y, ScaleType stype) {
		BmpScaler scaler = BmpScaler.INSTANCE;
		float width = scaler.scaleX(_width, stype);
		float height = scaler.scaleY(_height, stype);
		// Unlike PlistTexture, the quad starts exactly at x, y with no offset.
		return BoundUtil.setVertexArray(x, x + width, y + height, y);
	}

}
