/*
 * Builds a circular triangle fan over a texture for a radial fill, with a centre vertex, `parts`
 * rim points starting at the top and a closing point equal to the first. Texture coordinates come
 * from the same points shifted by the texture centre and scaled into the used part of the
 * power-of-two texture. draw shows only the first showparts slices, which setShowPersent sets from
 * a per-mille value.
 */
package com.melverio.game.spirit;

import android.util.FloatMath;

import com.melverio.game.opengl.AbstractGLTextures;
import com.melverio.game.opengl.ByteUtil;
import com.melverio.game.opengl.SimpleTexture;
import com.melverio.game.opengl.Texture;
import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Pieslice extends AbstractDrawable {
	public static final int CCW = 0;
	public static final int CW = 1;

	private SimpleTexture _texture;
	
	private FloatBuffer textureBuffer;
	private FloatBuffer verticesBuffer = null;
	private float _width;
	private float _height;
	/**
	 * Number of slices in the full circle.
	 */
	public int parts = 0;
	/**
	 * Slices drawn; zero draws nothing.
	 */
	public int showparts = 0;
	public Pieslice(AbstractGLTextures textures, int textureId, int parts) {
		this(textures, textureId, parts, CW);
	}

	public Pieslice(AbstractGLTextures textures, int textureId, int parts, int direction) {
        Texture t = textures.getGLTexture(textureId);
        this.parts = parts;
		_texture = (SimpleTexture) t;

		float x = t.width()/2;
		float y = t.height()/2;

		// The radius comes from the width alone.
		float r = t.width()/2;

		float ratioX = (float)t.width()/_texture.wrapWidth();
		float ratioY = (float)t.height()/_texture.wrapHeight();

		// Three floats per vertex: the centre (left at zero), one per slice and the closing point.
		float[] vertices = new float[parts*3+6];

		int i=3;
		double angleOfSlice = 2 * Math.PI / parts;
		for (int slice = 0; slice < parts; slice++){
			// Starts at the top and steps 2π/parts; CW negates x. With four parts CW gives (0,r),
			// (r,0), (0,-r), (-r,0).
			float angle = (float) (Math.PI / 2 + angleOfSlice * slice);
			if(direction == CCW){
				vertices[i] = FloatMath.cos(angle) * r;
				vertices[i+1] = FloatMath.sin(angle) * r;
			}else{
				vertices[i] = - FloatMath.cos(angle) * r;
				vertices[i+1] = FloatMath.sin(angle) * r;
			}

			i += 3;
		}

		// Closing point equals the first rim point so a full fan meets itself.
		vertices[i] = 0;
		vertices[i+1] = r;
		

		verticesBuffer = ByteUtil.floatBuffer(vertices.length);
		verticesBuffer.put(vertices);
		((Buffer) verticesBuffer).position( 0 );
		
		double tw = 1/(float)t.width();
		double th = 1/(float)t.height();
		
		float height = t.height();
		
		// Texture coordinates are written over the start of the vertex array.
		int textureLength = vertices.length/3*2;
		i =0;
		for(int count=0;count<textureLength;count+=2){
			
			float px = x + vertices[i];
			float py = y + vertices[i+1];

			vertices[count] = (float)(px * tw * ratioX);
			// y is flipped because texture rows run downward while vertices run upward; the ratio
			// maps into the used part, e.g. width 100 in a 128 texture gives 0.78125.
			vertices[count+1] = (float)((height - py) * th * ratioY );
			
			i+=3;
		}

		textureBuffer = ByteUtil.floatBuffer(textureLength);
		textureBuffer.put(vertices,0,textureLength);
		((Buffer) textureBuffer).position(0);
		
		this.showparts = 0;

		BmpScaler bmpScaler = BmpScaler.INSTANCE;
		
		_width = bmpScaler.scaleX(t.width(), ScaleType.KeepRatio);
		_height = bmpScaler.scaleY(t.height(), ScaleType.KeepRatio);
	}

    public void draw(GL10 gl) {
    	// Centre plus showparts+1 rim points draw showparts slices, so at least one slice is
    	// needed.
    	int size = showparts+2;
    	if(size>=3){

            _texture.ensureLoad(gl);

            // Scales model units by the smaller screen factor, matching the KeepRatio sizes
            // reported by getWidth and getHeight.
            gl.glScalef(Scale.getMin(1), Scale.getMin(1), 0);

            gl.glBindTexture(GL10.GL_TEXTURE_2D, _texture._textureId);

            gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
            gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);

    		gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, size);
    	}
    }

	public float getHeight() {
		return _height;
	}

	public float getWidth() {
		return _width;
	}
	
	public void setShowPersent(int percent){
		if(percent>1000){
			percent=1000;
		}else if(percent<0){
			percent=0;
		}
    	// Per mille, clamped to 0..1000 and truncated, e.g. 36 parts at 500 shows 18 slices and at
    	// 999 shows 35.
    	showparts = parts*percent/1000;
	}
}
