/*
 * Draws one named frame out of a shared sheet image that PlistCache has parsed. The constructor
 * passes -1 for resolution and folder to its superclass. setParent must run before any other
 * method, because it resolves the frame and sheet info by name. Loading, deleting and the texture
 * id all go through the sheet's shared ImageInfo, so uploading through one frame makes the sheet
 * ready for every frame of it, and deleting through one unloads it for all of them. Texture
 * coordinates select the frame inside the sheet, and the quad is placed using the frame's size and
 * offset.
 */
package com.melverio.game.opengl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.melverio.game.global.GlobalSession;
import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.game.opengl.scale.ScaleType;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public class PlistTexture extends AbstractTexture {

	private PlistCache.PlistItemInfo _itemInfo;
	private PlistCache.ImageInfo _imageInfo;

	private String _itemName;

	private boolean _type = true;

	@Override
	public void delTextures(GL10 gl) {
		// The shared flag stops a second frame of the same sheet from deleting the texture name
		// again.
		if (_imageInfo.isLoaded) {
			int[] textures = new int[1];
			textures[0] = _imageInfo.textureId;
			gl.glDeleteTextures(1, textures, 0);
			_imageInfo.isLoaded = false;
		}
	}

	@Override
	public void ensureLoad(GL10 gl) {

		// Uses the resolution stored in the sheet info, not the -1 given to the superclass.
		if (_imageInfo.resolutionId < 0) {
			return;
		}

		try {
			if (!_imageInfo.isLoaded) {
				AssetManager assets = GlobalSession.getAssetMgr();
				// An IOException from open or close falls to the outer catch and is ignored;
				// isLoaded stays false, so the next call tries again.
				InputStream stream = assets.open(_imageInfo.fileFullPath);

				Bitmap b = BitmapFactory.decodeStream(stream);
				stream.close();

				if (b == null) {
					throw new Error("Bitmap decode failed "
							+ _imageInfo.fileFullPath);
				}

				try {

					// Binds the shared id, which must already have been given through
					// setTextureId.
					gl.glBindTexture(GL10.GL_TEXTURE_2D, _imageInfo.textureId);

					if (_type) {
						gl.glTexParameterx(GL10.GL_TEXTURE_2D,
								GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
						gl.glTexParameterx(GL10.GL_TEXTURE_2D,
								GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
					} else {
						gl.glTexParameterx(GL10.GL_TEXTURE_2D,
								GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
						gl.glTexParameterx(GL10.GL_TEXTURE_2D,
								GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
					}

					GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, b, 0);

					// Clears any pending GL error flag; the value is discarded.
					gl.glGetError();

					// Once the upload is done, GL holds its own copy of the pixels, so the bitmap
					// can be freed.
					b.recycle();
					_imageInfo.isLoaded = true;

				} catch (Exception e) {
					throw new Error(e);
				}
			}
		} catch (IOException e) {
		}
	}

	@Override
	public int getFolderId() {
		return _imageInfo.folderId;
	}

	@Override
	public float[] getTextureArray() {
		// The frame rectangle within the whole sheet: for example, x 10 and width 20 on a 512-wide
		// sheet spans 10 to 30 of 512.
		return BoundUtil.setTextureArray(_itemInfo.x,
				(_itemInfo.x + _itemInfo.width), _itemInfo.y,
				(_itemInfo.y + _itemInfo.height), _imageInfo.totalWidth,
				_imageInfo.totalHeight);
	}

	@Override
	public int getTextureId() {
		return _imageInfo.textureId;
	}

	@Override
	public float[] getVertexArray(float x, float y, ScaleType stype) {
		BmpScaler scaler = BmpScaler.INSTANCE;
		float width = scaler.scaleX(_itemInfo.width, stype);
		float height = scaler.scaleY(_itemInfo.height, stype);

		// Offset plus half the original size minus half the frame size; for example, offsetX 2,
		// originalWidth 40 and width 30 give 2 + 20 - 15 = 7 before scaling.
		float offx = _itemInfo.offsetX + _itemInfo.originalWidth / 2.0f
				- _itemInfo.width / 2.0f;
		float offy = _itemInfo.offsetY + _itemInfo.originalHeight / 2.0f
				- _itemInfo.height / 2.0f;

		offx = scaler.scaleX(offx, stype);
		offy = scaler.scaleY(offy, stype);

		return BoundUtil.setVertexArray(x + offx, x + width + offx, y
				+ height + offy, y + offy);
	}

	@Override
	public int height() {
		// Reports the original size, not the size of the frame rectangle.
		return _itemInfo.originalHeight;
	}

	@Override
	public void resetLoadFlag() {
		_imageInfo.isLoaded = false;

	}

	@Override
	public void setParent(AbstractGLTextures parent) {
		super.setParent(parent);
		// The cache must already hold this name, filled by initPlistInfos.
		_itemInfo = PlistCache.INSTANCE.get(_itemName);
		if (_itemInfo == null) {
			System.err.println("get " + _itemName + " is null");
		}
		_imageInfo = _itemInfo.imageInfo;
	}

	@Override
	public void setTextureId(int id) {
		// Only the first id is kept, so every frame of a sheet ends up with the same texture id.
		if (_imageInfo.textureId == 0) {
			_imageInfo.textureId = id;
		}
	}

	@Override
	public int width() {
		return _itemInfo.originalWidth;
	}

	public PlistTexture(String itemName) {
		super(-1, -1);
		_itemName = itemName;
	}

}
