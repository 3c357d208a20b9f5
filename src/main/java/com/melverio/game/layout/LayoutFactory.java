/*
 * Template for building a screen's view tree: gen creates a RelativeLayout that fills its parent,
 * lets the subclass add children through fillup, and returns the root. The constructor keeps the
 * Activity, the same object as a Context, and its Resources for subclasses. It also asks the
 * default display for its DisplayMetrics.
 */
package com.melverio.game.layout;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melverio.game.util.CustomizeFontMgr;

public abstract class LayoutFactory {

    protected Activity _activity;
    protected Context _context;
    protected float _density;
    protected Resources _res;
    protected CustomizeFontMgr _font;

    public LayoutFactory(Activity activity) {
        _activity = activity;
        _context = activity;
        _res = activity.getResources();
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
    }

    public View gen() {
        RelativeLayout relativeLayout = new RelativeLayout(_context);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, 
                ViewGroup.LayoutParams.FILL_PARENT));
        // fillup runs before the layout is returned, so subclasses get an empty layout that has no
        // parent yet.
        fillup(relativeLayout);        
        return relativeLayout;
    }

    public abstract void fillup(RelativeLayout relativeLayout);

    protected void addAdView(RelativeLayout relativeLayout, int height, int padding, int id){

    }

}
