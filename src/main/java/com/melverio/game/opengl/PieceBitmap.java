/*
 * Draws a Bitmap showing only a fraction of its width. setShowPer only records the new fraction
 * and marks it pending. The next draw rewrites the texture coordinates and vertex positions before
 * the superclass draws. Unchanged values cause no buffer rewrite.
 */
package com.melverio.game.opengl;

import com.melverio.game.opengl.scale.ScaleType;

import javax.microedition.khronos.opengles.GL10;

public class PieceBitmap extends Bitmap
{
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int TOP = 2;
    public static final int BOTTOM = 3;

    private float _showPersent = 1.0f;
    private boolean _needReset = false;
    private int _pieceType = 0;

    public PieceBitmap(final AbstractGLTextures textures,
        final int resourceId, final ScaleType scaleType)
    {
        super(textures, resourceId, scaleType);
    }

    public PieceBitmap(final AbstractGLTextures textures, final int resourceId)
    {
        this(textures, resourceId, ScaleType.FitScreen);
    }

    private void changePerInDraw()
    {
        if (_needReset)
        {
            // Indices 4 and 6 of the texture array and 6 and 9 of the vertex array are multiplied
            // by the fraction. With 0.5, a u of 0.8 becomes 0.4 and an x of 200 becomes 100. Since
            // values are scaled toward zero, the visible width matches the fraction only when the
            // left edge sits at zero.
            float[] t = _texture.getTextureArray();
            // scales the right edge, so the piece is shown from the left
            t[4] *= _showPersent;
            t[6] *= _showPersent;
            this.textureBuffer.put(t);
            this.textureBuffer.position(0);
            t = _texture.getVertexArray(_scaleType);
            t[6] *= _showPersent;
            t[9] *= _showPersent;
            this.verticesBuffer.put(t);
            this.verticesBuffer.position(0);
            _needReset = false;
        }
    }

    @Override
    public void draw(GL10 gl)
    {
        // The pending change is applied on the rendering call just before the buffers are drawn.
        changePerInDraw();
        super.draw(gl);
    }

    /**
     * The buffers are marked for rewrite only when the fraction actually changes.
     */
    public void setShowPer(float per)
    {
        if (_showPersent != per)
        {
            _showPersent = per;
            _needReset = true;
        }
    }

    public void setShowType(int type)
    {
        _pieceType = type;
    }
}
