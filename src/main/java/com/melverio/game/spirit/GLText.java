/*
 * Rasterizes wrapped text, or a decoded image, into an off-screen bitmap whose sides are rounded
 * up to powers of two, uploads it as an OpenGL ES texture and draws it as one textured quad.
 * Callers style the shared Paint through chained setters, then call addText, which breaks the
 * string into line fragments kept as pooled GLSingleText entries. draw() rasterizes and uploads
 * only while _isLoaded is false; resetText, resetLoad, reset and resetAllLoadState clear that
 * flag. Static lists share bitmaps of equal size across instances and record every instance.
 */
package com.melverio.game.spirit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.opengl.GLUtils;

import com.melverio.game.global.GlobalSession;
import com.melverio.game.opengl.BitmapConstants;
import com.melverio.game.opengl.BoundUtil;
import com.melverio.game.opengl.ByteUtil;
import com.melverio.game.opengl.GLSingleText;
import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.util.AlignType;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

public class GLText extends BitmapConstants {

    /**
     * Raw direct buffers handed to glTexCoordPointer and glVertexPointer; the FloatBuffer views
     * below write into these same bytes.
     */
    protected ByteBuffer textureBytes = null;
    protected ByteBuffer verticesBytes= null;

    protected ByteBuffer spareTextureBytes = null;
    protected ByteBuffer spareVerticesBytes = null;

    protected FloatBuffer textureBuffer = null;

    protected FloatBuffer verticesBuffer = null;

    protected FloatBuffer spareVerticesBuffer = null;

    protected FloatBuffer spareTextureBuffer = null;

	/**
	 * Base added to textureId to form the GL texture name, so names come from this counter rather
	 * than from glGenTextures.
	 */
	private final static int TEXTURE_ID = 10000;
	private static final int FONTSIZE = 20;
	private static final int ALPHA = 255;
	private static final boolean IS_ANTIALIAS = true;
	private static final boolean IS_BOLD = false;
	private int mTextWidth = 0;
	private int mTextHeight = 0;
	/**
	 * Power-of-two bitmap size; mTextWidth and mTextHeight hold the requested area inside it.
	 */
	private int mWrapWidth = 0;
	private int mWrapHeight = 0;
	private int mFontHeight=0;
	private int mLineNum=0;
	private int mLineSpace=0;
	
	/**
	 * Width already used on the current line by earlier addText calls, so the next call continues
	 * that line.
	 */
	private float _drawX;
	private float _drawY;
	/**
	 * Shadow extent in pixels, subtracted from the start position of right-aligned lines.
	 */
	private int _shadowL;
	/**
	 * Hit area in scaled screen coordinates; only the four-argument constructor sets it.
	 */
	private RectF _rect = new RectF();
	private float _x=0;
	private float _y=0;
	
	private ScaleType _scaleType;
	private byte[] _bitmapByteArray;
	private static Typeface _defaultTypeface=null;
	private boolean _isBitmap;
	
	private boolean _isLoaded;
	/**
	 * When above zero, only the first showLine lines are drawn; zero draws all.
	 */
	private int showLine = 0;
	/**
	 * Pool of GLSingleText fragments reused across resetText calls; only the first _strSize
	 * entries are live.
	 */
	private ArrayList strList = new ArrayList();
	private int _strSize;
	private int bgColor;
	private static ArrayList caches = new ArrayList();
	/**
	 * Every constructed instance is appended here so resetAllLoadState can reach it.
	 */
	private static ArrayList textManage = new ArrayList();
	private static int nextTextureId=0;
	private AlignType _align;
	private Paint mPaint = new Paint();
	
	private int textureId;
	private Bitmap bmp;
	private Bitmap needDrawBmp;
	
	public GLText(int width, int height){
		this(width, height,0,0);
	}
	
	public GLText(int width, int height, int x, int y){
		this(width, height, ScaleType.FitScreen);
		// Position and hit rect are converted with the per-axis FitScreen scale, matching the
		// scale type passed on.
		_x = Scale.getX(x);
		_y = Scale.getY(y);
		_rect.left = _x;
		_rect.right = _x+Scale.getX(width);
		_rect.top = _y;
		_rect.bottom = _y+Scale.getY(height);
	}
	
	public GLText(int width, int height, ScaleType scaleType){
		_isBitmap = false;
		mTextWidth = width;
		mTextHeight = height;
		_scaleType = scaleType;
		mWrapWidth = 2;
		mWrapHeight = 2;
		_shadowL=0;
		// Rounds up to a power of two, e.g. width 200 gives 256 and height 30 gives 32; sizes of 2
		// or less stay 2.
		while(mWrapWidth< width){
			mWrapWidth *=2;
		}
		
		while(mWrapHeight < height){
			mWrapHeight *= 2;
		}

		bmp = getBmp(mWrapWidth, mWrapHeight);
		textureId = nextTextureId++;
		reset();
		textureInit();
		textManage.add(this);
        // Must come after reset(), which sets the typeface to null.
        if(_defaultTypeface!=null)
        	mPaint.setTypeface(_defaultTypeface);

	}
	
	public GLText(byte[] byteArray){
		_isBitmap = true;
		_bitmapByteArray = byteArray;
		// Decoded here only to measure its size; drawBitmap decodes the bytes again on each
		// upload.
		needDrawBmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
		mTextWidth = needDrawBmp.getWidth();
		mTextHeight = needDrawBmp.getHeight();
		mWrapWidth = 2;
		mWrapHeight = 2;
		while(mWrapWidth< mTextWidth){
			mWrapWidth *=2;
		}
		
		while(mWrapHeight < mTextHeight){
			mWrapHeight *= 2;
		}
		needDrawBmp.recycle();
		
		bmp = getBmp(mWrapWidth, mWrapHeight);
		textureId = nextTextureId++;
		_isLoaded = false;
		_scaleType = ScaleType.KeepRatio;
		textureInit();
		textManage.add(this);
	}
	
	private void textureInit() {
        textureBytes = ByteUtil.byteBuffer( FRAME_TEXTURE_BYTES );
        verticesBytes = ByteUtil.byteBuffer( FRAME_POINT_BYTES );
        verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);
        textureBuffer = ByteUtil.asFloatBuffer(textureBytes);

        BmpScaler bmpScaler = BmpScaler.INSTANCE;

        // Texture coordinates cover just the mTextWidth by mTextHeight corner, so the power-of-two
        // padding is not shown.
        float[] texture = BoundUtil.setTextureArray( 0, mTextWidth,  0, mTextHeight, mWrapWidth, mWrapHeight);
        textureBuffer.put(texture);
        ((Buffer) textureBuffer).position( 0 );

        float[] vertice;

        // The quad is sized by BmpScaler for the chosen scale type, not by the raw pixel size.
        vertice= BoundUtil.setVertexArray( 0, bmpScaler.scaleX(mTextWidth, _scaleType), bmpScaler.scaleY(mTextHeight, _scaleType), 0 );

        verticesBuffer.put(vertice);
        ((Buffer) verticesBuffer).position(0);
	}
	
    // Reuses a cached bitmap of the same size, or creates and caches a new one.
    private static Bitmap getBmp(int width, int height) {
    	// The cache is a static list shared by all instances, so access goes through the class
    	// lock.
    	synchronized (GLText.class) {
			for (int i = 0; i < caches.size(); i++) {
				Bitmap bmp = (Bitmap) caches.get(i);
				if (bmp.getWidth() == width && bmp.getHeight() == height) {
					return bmp;
				}
			}
			Bitmap bmp = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
			caches.add(bmp);
			return bmp;
		}

	}
    
	/**
	 * Recycles every cached bitmap and empties the list, under the same lock as getBmp.
	 */
	public static void resetCaches(){
		synchronized (GLText.class) {
			Iterator iterator = caches.iterator();
			while(iterator.hasNext()){
				Bitmap b = (Bitmap) iterator.next();
				b.recycle();
			}
			caches.clear();
		}
	}
	
	public GLText setFont(String path) {
        Typeface font = null;
        // A null path selects Typeface.DEFAULT; any other path is loaded from the app assets.
        if(path == null){
        	font = Typeface.DEFAULT;
        } else {

            font = Typeface.createFromAsset(GlobalSession.getAssetMgr(), path);
        }
        mPaint.setTypeface(font);
        return this;
	}
	
	public GLText setFontColor(int color) {
		mPaint.setColor(color);
		return this;
	}
	
	public GLText setFontSize(int fontSize){
		mPaint.setTextSize(fontSize);
		return this;
	}
	
	public GLText setShadow(boolean isShadow){
		if(isShadow){
			mPaint.setShadowLayer(2, 1, 2, Color.BLACK);
			// Radius 2 plus offset 1 gives the 3 pixels held back for right alignment.
			_shadowL = 3;
		}else{
			mPaint.setShadowLayer(0, 0, 0, Color.BLACK);
			_shadowL = 0;
		}
		return this;
	}

	public GLText setSkew(boolean isSkew) {
        if(isSkew){
            mPaint.setTextSkewX(-0.3f);
        } else {
            mPaint.setTextSkewX(0.0f);
        }
        return this;
    }
	
	public GLText setShadowLayer(float radius,float x,float y,int color){
		mPaint.setShadowLayer(radius, x, y, color);
		// The radius is truncated, e.g. 2.7 keeps 2 pixels for right alignment.
		_shadowL = (int) radius;
		return this;
	}
	
	public GLText setBgColor(int color){
		bgColor = color;
		return this;
	}
	
	public GLText setAlpha(float alpha){
		// Maps 0..1 to 0..255 and clamps, e.g. 0.5 gives 127. Paint.setColor also sets alpha, so
		// calling setFontColor afterwards replaces this.
		int a = (int)(ALPHA*alpha);
		if(a > ALPHA) a=ALPHA;
		if(a<0) a = 0;
		mPaint.setAlpha(a);
		return this;
	}

	public GLText setAntiAlias(boolean isAntiAlias){
		mPaint.setAntiAlias(isAntiAlias);
		return this;
	}
	
	public GLText setBold(boolean isBold){
		mPaint.setFakeBoldText(isBold);
		return this;
	}
	
	private void addSingleText(String subString, float width, float height, int lineID){
		// Reuses the pooled entry at _strSize when one exists, otherwise appends a new fragment.
		if(strList.size()>_strSize)
			((GLSingleText)strList.get(_strSize)).reset(mPaint, subString, width, height, lineID);
		else
			strList.add(new GLSingleText(mPaint, subString, width, height, lineID));
		_strSize++;
	}

	// Splits the text into lines, wrapping at the last space (or mid-word) when the width is exceeded.
	public GLText addText(String str){
		FontMetrics fm = mPaint.getFontMetrics();
		// Line height is the font's descent minus its negative ascent, rounded up, plus the line
		// spacing; it is set by this call, so setLineSpace only affects later addText calls.
		mFontHeight =(int)(Math.ceil(fm.descent - fm.ascent)+mLineSpace);
		int index = 0;
		int l = str.length();
		int lineWidth = 0;
		int spaceIndex = 0;
		int widthBeforeSpace =0;
		for(int i=0;i<l;i++){
			char ch = str.charAt(i);
	        float widths[] = new float[1];
	        // Each character is measured alone, so kerning between pairs is not counted.
	        mPaint.getTextWidths(String.valueOf(ch), widths);
	        	//nextline
	        	if(ch =='\n'){
	        		addSingleText(str.substring(index, i), lineWidth, mFontHeight, mLineNum);
        			mLineNum++;
	        		index = i+1;
	        		lineWidth = 0;
	        		_drawX = 0;
		        	spaceIndex=0;
		        	continue;
	        	}
	        	else if(ch == ' '){
	        		// Remembers the last space and the width before it; a space at index 0 reads
	        		// as no space because spaceIndex 0 means none.
	        		spaceIndex = i;
	        		widthBeforeSpace = lineWidth;
	        	}
	        	lineWidth+=(int)Math.ceil(widths[0]);
	        	// _drawX carries width left over from earlier addText calls, so a new call
	        	// continues the same line. A glyph wider than an empty line stays on it.
	        	if(lineWidth+_drawX>mTextWidth && (i>index || _drawX>0)){
	        		// Breaks at the last space, leaving the space out; setting i to spaceIndex
	        		// lets the loop resume at the character after it.
	        		if(spaceIndex!=0){
	        			addSingleText(str.substring(index, spaceIndex),widthBeforeSpace,mFontHeight,mLineNum);
	        			index = spaceIndex+1;
	        			i=spaceIndex;
	        		}
	        		else{
	        			// No space to break at: emits the characters before this one, and i--
	        			// makes the loop measure this character again as the start of the new
	        			// line. With width 100 and 30-pixel glyphs, "abcd" yields "abc" (90), then
	        			// "d".
	        			addSingleText(str.substring(index, i),lineWidth-(int)Math.ceil(widths[0]),mFontHeight,mLineNum);
	        			index = i;
	        			i--;
	        		}
        			mLineNum++;
		        	_drawX = 0;
		        	spaceIndex=0;
		        	lineWidth = 0;
	        	}
	        	else if(i==l-1){
	        		// The last character flushes the remainder and adds its width to _drawX so a
	        		// following addText keeps filling this line.
	        		addSingleText(str.substring(index, l),lineWidth,mFontHeight,mLineNum);
	        		_drawX+=lineWidth;
	        		lineWidth = 0;
	        	}
		}
		return this;
	}

	
	private void drawText() {
    	if(!_isBitmap){
        	bmp.eraseColor(bgColor);
			Canvas canvas = new Canvas(bmp);
			_drawY=0;
			int line = mLineNum;
	        if(showLine > 0 && showLine<line+1)
	        	line = showLine-1;
			for(int i=0;i<=line;i++){
				float lineWidth=0;
				float maxHeight=0;
				// Fragments are stored in line order, so the scan stops at the first fragment of a
				// later line.
				for(int j=0;j<_strSize;j++){
					if(((GLSingleText)strList.get(j)).lineID==i){
						if(((GLSingleText)strList.get(j)).sHeight>maxHeight)
							maxHeight = ((GLSingleText)strList.get(j)).sHeight;
						lineWidth+=((GLSingleText)strList.get(j)).sWidth;
					}
					if(((GLSingleText)strList.get(j)).lineID>i)
						break;
				}
				// A line with no fragments, or none with height, ends drawing for it and all later
				// lines.
				if(maxHeight == 0)
					return;
				// Half the free width: with width 200 and a 120-pixel line, centre starts at 40
				// and right at 80 minus the shadow extent.
				float t = (mTextWidth-lineWidth)/2.0f;
				float drawX;
		        if (_align == AlignType.CENTER) {
		        	drawX = t;
		        }else if (_align == AlignType.Right) {
		        	drawX = t*2.0f-_shadowL;
		        }else{
		        	drawX =0;
		        }
		        // Canvas.drawText takes the baseline, so y advances by the line height before
		        // drawing.
		        _drawY+=maxHeight;
				for(int j=0;j<_strSize;j++){
					if(((GLSingleText)strList.get(j)).lineID==i){
						// Each fragment is drawn with the paint it returns and placed after the
						// previous fragment on the same line.
						canvas.drawText(((GLSingleText)strList.get(j)).getText(), drawX, _drawY, ((GLSingleText)strList.get(j)).getPaint());
						drawX+=((GLSingleText)strList.get(j)).sWidth;
					}
					if(((GLSingleText)strList.get(j)).lineID>i)
						break;
				}
			}
    	}else{
    		drawBitmap();
    	}
	}

	private void drawBitmap(){
		// Cleared to transparent so the padding outside the image stays empty.
		bmp.eraseColor(0);
		Canvas canvas = new Canvas(bmp);
		needDrawBmp = BitmapFactory.decodeByteArray(_bitmapByteArray, 0, _bitmapByteArray.length);
		canvas.drawBitmap(needDrawBmp, 0, 0, null);
		needDrawBmp.recycle();
	}
	
	public boolean contains(float x, float y) {

		// Instances built without a position keep an empty rect at the origin, which contains no
		// point.
		return _rect.contains(x, y);
	}
	
	public void reset(){
		bgColor = 0;
		mPaint.setTextSize(FONTSIZE);
		mPaint.setColor(Color.WHITE);
		mPaint.setFakeBoldText(IS_BOLD);
		mPaint.setAntiAlias(IS_ANTIALIAS);
		mPaint.setAlpha(ALPHA);
        // Clears the typeface to the Paint default; a typeface from setDefaultTypeface is applied
        // only in the constructor.
        mPaint.setTypeface(null);
		mPaint.setShadowLayer(0, 0, 0, Color.BLACK);
		mPaint.setTextSkewX(0);
		_align = AlignType.Left;
        showLine = 0;
		resetText();
	}
	
	public void resetLoad(){
		_isLoaded = false;
	}
	
	public void resetText(){
		// Pooled fragments are kept for reuse; only the count, line state and loaded flag are
		// cleared.
		_strSize = 0;
		_isLoaded = false;
		_drawX = 0;
		_drawY = 0;
		mFontHeight = 0;
		mLineNum=0;
	}
	
	private void bindTexture(GL10 gl){
		gl.glBindTexture(GL10.GL_TEXTURE_2D, TEXTURE_ID+ textureId);
		gl.glTexParameterx(GL10.GL_TEXTURE_2D,
				GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterx(GL10.GL_TEXTURE_2D,
				GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		// Uploads the whole power-of-two bitmap; this must run on the thread that owns the GL
		// context.
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
		_isLoaded = true;
	}
	
    public void draw(GL10 gl) {
    	// Rasterizing and uploading happen only once per change, not every frame.
    	if(!_isLoaded){
        	drawText();
            bindTexture(gl);
    	}

        gl.glPushMatrix();
        // _x and _y stay zero unless the positional constructor was used.
        gl.glTranslatef(_x, _y, 0);

        gl.glBindTexture(GL10.GL_TEXTURE_2D, TEXTURE_ID+ textureId);

        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes);
        // The index buffer and index count come from BitmapConstants.
        gl.glDrawElements(GL10.GL_TRIANGLES, FRAME_INDEXES, GL10.GL_UNSIGNED_SHORT, indicesBytes);
        gl.glPopMatrix();
    }
    
    public static void resetAllLoadState(){
    	// Marks every instance not loaded, so each rasterizes and uploads again on its next draw.
    	for(int i=0;i<textManage.size();i++){
    		((GLText)textManage.get(i)).resetLoad();
    	}
    }
    

    public float getHeight() {
        // FitScreen uses the per-axis scale; other types use the smaller scale factor.
        if(_scaleType == ScaleType.FitScreen)return Scale.getY(mTextHeight);
        return Scale.getMin(mTextHeight);
    }

    public float getWidth() {
        if(_scaleType == ScaleType.FitScreen)return Scale.getX(mTextWidth);
        return Scale.getMin(mTextWidth);
    }
    
    public static void setDefaultTypeface(String font){
        // Affects only instances constructed afterwards.
        _defaultTypeface = Typeface.createFromAsset(GlobalSession.getAssetMgr(), font);	
    }

	public GLText setAligh(AlignType align) {
		_align = align;
		return this;
	}
	
	public GLText setShowLine(int showLine) {
		this.showLine = showLine;
		return this;
	}

	public GLText setLineSpace(int lineSpace) {
		mLineSpace = lineSpace;
		return this;
	}	
	
}
