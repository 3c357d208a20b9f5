/*
 * Fills the root RelativeLayout from LayoutFactory.gen with a GL2DView that takes the whole parent
 * under the game_view id, then passes height 14, padding 12 and the ad_pause id to addAdView.
 */
package com.melverio.game.layout;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melverio.game.opengl.GL2DView;
import com.fun.run.racing.shootinggame.R;

public class GameLayout extends LayoutFactory {

    public GameLayout(Activity activity){
        super(activity);
    }

    @Override
    public void fillup(RelativeLayout layout) {
        GL2DView view = new GL2DView(_context);
        view.setId(R.id.game_view);
        layout.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        addAdView(layout, 14, 12, R.id.ad_pause);
    }

}
