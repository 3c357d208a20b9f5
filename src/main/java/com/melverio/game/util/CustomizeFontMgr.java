/*
 * Loads one typeface from an asset file and applies it to a paint, a text view, or every TextView
 * under an activity's or dialog's window by walking the view tree. Call init first so there is a
 * typeface to apply.
 */
package com.melverio.game.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CustomizeFontMgr {

	private Typeface _typeFace;

	public void init(Context context, String fontFilePath) {
		// Once a typeface is loaded, later calls change nothing, even with another path.
		if (_typeFace ==  null) {
			_typeFace = Typeface.createFromAsset(context.getAssets(), fontFilePath);
		}
	}


	public void setFont(Activity act){
		setFont(act.getWindow().getDecorView());
	}
	
	public void setFont(Dialog dialog){
		setFont(dialog.getWindow().getDecorView());
	}
	
	public void setFont(Paint paint) {
		paint.setTypeface(_typeFace);
	}

	public void setFont(View v){
		// Groups are checked first and recursed into, so TextViews nested at any depth get the
		// font, including subclasses such as Button.
		if(v instanceof ViewGroup){
			ViewGroup group = (ViewGroup)v;
			int count = group.getChildCount();
			for (int i = 0; i < count; i++) {
				setFont(group.getChildAt(i));
			}
		}
		else if (v instanceof TextView) {
			setFont((TextView)v);
		}
	}
	
	public void setFont( TextView textView){
		textView.setTypeface(_typeFace);
	}
}
