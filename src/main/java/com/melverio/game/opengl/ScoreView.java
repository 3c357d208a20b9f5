/*
 * An image view that shows a non-negative score using digits copied from a strip bitmap of ten
 * equal cells. createBitmap must be called before setScore. setScore redraws the digits into an
 * offscreen ARGB_4444 bitmap, and onDraw only copies that bitmap to the screen.
 */
package com.melverio.game.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.widget.ImageView;

import com.melverio.game.opengl.scale.Scale;

public class ScoreView extends ImageView{

	private Canvas _canvas;
	private Bitmap _scoreBmp;
	private int _numSingleLength;
	private Bitmap _numBmpList;
	private int _realSingleLength;
	private Rect numrect;
	private Rect scorerect;

	public ScoreView(Context context, Bitmap bmp) {
		super(context);
		_numBmpList = bmp;
		// Cell width is a tenth of the strip, and digit d sits at d times that width.
		_numSingleLength = (bmp.getWidth() / 10);
		
		numrect = new Rect();
		scorerect = new Rect();
		
		// On-screen digit width is the cell width scaled by the ratio of Scale.getX(1) to
		// Scale.getMin(1).
		_realSingleLength = (int)(_numSingleLength * Scale.getX(1.0f)/Scale.getMin(1.0f));
	}

	public void createBitmap(int width, int height) {
		_scoreBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
		_canvas = new Canvas(_scoreBmp);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if(_scoreBmp != null){
			canvas.drawBitmap(_scoreBmp, 0, 0, null);
		}
	}

	public void setScore(long score) {
		// Clears the bitmap to fully transparent before new digits are drawn.
		_scoreBmp.eraseColor(0);
		int nullPos = -1;
		// Fourteen slots, with -1 marking empty. A score of 0 fills one slot and draws 0.
		int[] numPos = new int[] { nullPos,
				nullPos,
				nullPos,
				nullPos,
				nullPos,
				nullPos,
				nullPos,
				nullPos,
				nullPos,
				nullPos,
				nullPos,
				nullPos,
				nullPos,
				nullPos };		
		
		numrect.top = 0;
		numrect.bottom = _numBmpList.getHeight();
		
		scorerect.top = 0;
		scorerect.bottom = _scoreBmp.getHeight();
		
		// split the score into digits, most significant first
		do
		{
			// Each digit is taken from the low end and pushed in at slot 0, so the most
			// significant digit ends up first; 305 gives [5], then [0,5], then [3,0,5].
			for(int i=numPos.length-1; i>0;i--)
			{
				numPos[i] = numPos[i-1]; 
			}				
			numPos[0] = (int) (score % 10);
			score = score / 10;
		} while(score != 0);
		
		int len = 0;
		
		// Draws slot 0 at the current x, advances x by one scaled digit, then shifts all slots
		// left until an empty slot reaches the front.
		while(numPos[0] != nullPos)
		{
			numrect.left = numPos[0] * _numSingleLength;
			numrect.right = numrect.left + _numSingleLength;
								
			scorerect.left = len;
			scorerect.right = scorerect.left + _realSingleLength;
			
			_canvas.drawBitmap(_numBmpList, numrect, scorerect, null);
			
			len += _realSingleLength;
			
			for(int j=0; j<numPos.length -1;j++)
			{
				numPos[j] = numPos[j+1];
			}
		}
	}
}
