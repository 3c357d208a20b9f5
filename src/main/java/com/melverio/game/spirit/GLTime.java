/*
 * Draws an elapsed time as digit tiles with separator images for minutes, seconds and a fraction
 * of a second. setTime splits milliseconds into fields and draw reads them, pushing the matrix and
 * translating by each piece's width. With Left alignment pieces run rightward from the origin;
 * with Right, the default, the origin is the right edge and pieces are placed leftward in reverse
 * order. Minutes appear only when above zero.
 */
package com.melverio.game.spirit;

import com.melverio.game.opengl.AbstractGLTextures;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.util.AlignType;

import javax.microedition.khronos.opengles.GL10;

public class GLTime {
	
	private int _mSec;
	private int _sec;
	private int _min;
	private int _mSecDigits;
	
	private Bitmap _secSep;
	private Bitmap _minSep;
	private BitmapTiles _number;
	
	private AlignType _align;
	
	public GLTime(AbstractGLTextures textures, int numberId, int secSepId, int minSepId){
		 _number = new BitmapTiles(textures, numberId, 10, 3);
		 _secSep = new Bitmap(textures, secSepId, ScaleType.KeepRatio);
		 _minSep = new Bitmap(textures, minSepId, ScaleType.KeepRatio);
		 // Three fraction digits and right alignment by default.
		 _mSecDigits = 3;
		 _align = AlignType.Right;
	}
	
	public void draw(GL10 gl){
		 gl.glPushMatrix();
		 // Each piece is drawn and then the origin moves past it.
		 if(_align ==AlignType.Left){
			 if(_min>0){
				 _number.setMinDigits(1);
				_number.setNumber(_min);
				_number.draw(gl);
				gl.glTranslatef(_number.getWidth(), 0, 0);
				_minSep.draw(gl);
				gl.glTranslatef(_minSep.getWidth(), 0, 0);
			 }
	         // Seconds are always asked for at least two digits.
	         _number.setMinDigits(2);
			 _number.setNumber(_sec);
			 _number.draw(gl);
			 gl.glTranslatef(_number.getWidth(), 0, 0);
			 _secSep.draw(gl);
			 gl.glTranslatef(_secSep.getWidth(), 0, 0);
			 if(_mSecDigits>0){
				 _number.setMinDigits(_mSecDigits);
				_number.setNumber(_mSec);
				_number.draw(gl);
			 }
		 }else{
			 // Each piece moves left by its own width before drawing, so the fraction ends at the
			 // origin; with zero fraction digits the seconds separator is still drawn.
			 if(_mSecDigits>0){
				 _number.setMinDigits(_mSecDigits);
				_number.setNumber(_mSec);
				gl.glTranslatef(-_number.getWidth(), 0, 0);
				_number.draw(gl);
			 }
			 gl.glTranslatef(-_secSep.getWidth(), 0, 0);
			 _secSep.draw(gl);
			 _number.setMinDigits(2);
			 _number.setNumber(_sec);
			 gl.glTranslatef(-_number.getWidth(), 0, 0);
			 _number.draw(gl);
			 if(_min>0){
				 gl.glTranslatef(-_minSep.getWidth(), 0, 0);
				 _minSep.draw(gl);
				 _number.setMinDigits(1);
					_number.setNumber(_min);
					gl.glTranslatef(-_number.getWidth(), 0, 0);
					_number.draw(gl);
			 }
		 }
		 gl.glPopMatrix();
	}

	public void setTime(long usedTime){
		// For 125678 ms: fraction 678, seconds 5, minutes 2; minutes do not wrap into hours.
		_mSec = (int)(usedTime%1000);
		_sec = (int)(usedTime/1000%60);
		_min = (int)(usedTime/(1000*60));
		// Drops low digits to fit _mSecDigits, e.g. 678 becomes 67 for two digits; for three or
		// more nothing is dropped.
		for (int i = 3-_mSecDigits; i > 0; i--) {
			_mSec/=10;
		}
	}
	
	public void setMSecDigits(int digits){
		// Takes effect at the next setTime, where the fraction is truncated.
		_mSecDigits = digits;
	}
	
	public void setAlign(AlignType align) {
		_align = align;
	}
	
	public float getHeight(){
		return _number.getHeight();
	}
}
