/*
 * Shows a help or unlock screen at most once per type, driven by a countdown in milliseconds.
 * showHelp checks and sets the Param.helpShow flag, saves it under the key "M" plus the type, and
 * starts a 30000 ms timer. update subtracts Game.getLastSpanTime each frame. draw renders only
 * while the timer is positive. touch can shorten the timer to dismiss the screen. BEGIN is drawn
 * full-frame with a blinking alpha, while every other type is drawn as a dimmed overlay with a
 * background, a help page and a close button.
 */
package com.melverio.turbo.scene;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.game.spirit.GLText;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Game;
import com.melverio.turbo.Param;
import com.melverio.turbo.Save;
import com.melverio.turbo.resource.pic.BgRes;

import javax.microedition.khronos.opengles.GL10;

public class HelpPanel {


    /**
     * These values index both _helpList and Param.helpShow, so they must stay within 0 to 8.
     */
    public static final int BEGIN = 0;
    public static final int EQUIP = 1;
    public static final int SKILL = 2;
    public static final int MOONWALK = 3;
    public static final int TURBO = 4;
    public static final int UNLOCK1 = 5;
    public static final int UNLOCK2 = 6;
    public static final int UNLOCK3 = 7;
    public static final int UNLOCK4 = 8;

    private static GLText _black;
    private static Bitmap _bg;
    private static Bitmap _closeBtn;
    private static RectF _rect;

    private static Bitmap[] _helpList;

    private static int _type = 0;
    private static float _alpha;
    /**
     * Remaining display time in milliseconds. Any value above 0 means the panel is showing.
     */
    private static int _showTime = 0;

    public static void draw(GL10 gl) {
        if (_showTime > 0) {
            if (_type != BEGIN) {
                // The white background from BgRes is tinted black at 0.7 alpha to dim the scene
                // behind the panel.
                gl.glColor4f(0, 0, 0, 0.7f);
                _black.draw(gl);

                gl.glColor4f(1, 1, 1, 1);
                gl.glPushMatrix();
                // The content is shifted by 40 before centring on the scaled point (400, 240). The
                // shift is undone before the close button is placed, so the button is positioned
                // from the unshifted centre.
                gl.glTranslatef(0, 40, 0);
                gl.glTranslatef(Scale.getX(400), Scale.getY(240), 0);

                gl.glPushMatrix();
                gl.glTranslatef(-_bg.getWidth() / 2f, -_bg.getHeight() / 2f, 0);

                _bg.draw(gl);

                gl.glPopMatrix();
                gl.glPushMatrix();

                gl.glTranslatef(-_helpList[_type].getWidth() / 2f, -_helpList[_type].getHeight() / 2f, 0);

                _helpList[_type].draw(gl);

                gl.glPopMatrix();

                gl.glTranslatef(0, -40, 0);

                // The close button's centre sits Scale.getMin(296), Scale.getMin(166) away from
                // the panel centre.
                gl.glTranslatef(Scale.getMin(296) - _closeBtn.getWidth() / 2f, Scale.getMin(166) - _closeBtn.getHeight() / 2f, 0);
                _closeBtn.draw(gl);

                gl.glPopMatrix();
            } else {
                // Tinting every channel by _alpha fades colour and transparency together. At alpha
                // 0 the image is invisible.
                gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
                _helpList[_type].draw(gl);

                gl.glColor4f(1, 1, 1, 1);
            }
        }
    }

    public static void init(GLTextures textures) {
        _bg = new Bitmap(textures, GLTextures.HELP_BG, ScaleType.KeepRatio);
        _closeBtn = new Bitmap(textures, GLTextures.HELP_BUTTON_CLOSE, ScaleType.KeepRatio);

        _black = BgRes.getWhiteBg();

        // Entry order matches the type constants. The BEGIN image, HELP1_1, is built without a
        // ScaleType.
        _helpList = new Bitmap[]{new Bitmap(textures, GLTextures.HELP1_1),
                new Bitmap(textures, GLTextures.HELP2, ScaleType.KeepRatio),
                new Bitmap(textures, GLTextures.HELP3, ScaleType.KeepRatio),
                new Bitmap(textures, GLTextures.HELP4, ScaleType.KeepRatio),
                new Bitmap(textures, GLTextures.HELP5, ScaleType.KeepRatio),
                new Bitmap(textures, GLTextures.UNLOCK1, ScaleType.KeepRatio),
                new Bitmap(textures, GLTextures.UNLOCK2, ScaleType.KeepRatio),
                new Bitmap(textures, GLTextures.UNLOCK3, ScaleType.KeepRatio),
                new Bitmap(textures, GLTextures.UNLOCK4, ScaleType.KeepRatio)};

        _rect = new RectF();
        // This is the tap area for closing, computed once at init. It is an 80 by 80 scaled square
        // offset from the background's top-left corner by 585 to 665 across and 315 to 395 down.
        _rect.left = Scale.getX(400) - _bg.getWidth() / 2f + Scale.getMin(585);
        _rect.right = Scale.getX(400) - _bg.getWidth() / 2f + Scale.getMin(665);
        _rect.top = Scale.getY(240) - _bg.getHeight() / 2f + Scale.getMin(315);
        _rect.bottom = Scale.getY(240) - _bg.getHeight() / 2f + Scale.getMin(395);
    }

    public static boolean isShow() {
        return _showTime > 0;
    }

    public static boolean showHelp(int type) {
        // The method returns false if this type was ever shown. A type outside the range of
        // helpShow throws an exception.
        if (Param.helpShow[type] == 0) {
            Param.helpShow[type] = 1;
            Save.saveData("M" + type, 1);
            _alpha = 0;
            _type = type;
            _showTime = 30000;
            return true;
        }
        return false;
    }

    public static boolean touch(CustomMotionEvent evt) {
        // Only ACTION_DOWN is acted on. BEGIN closes on any tap once the first 2500 ms have passed
        // (timer below 27500). Other types ignore taps during the first 500 ms and then close only
        // on taps inside _rect. Those taps set the timer to 50, so it reaches 0 on a following
        // update.
        if (evt.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (_type == BEGIN) {
                if (_showTime > 0 && _showTime < 27500) {
                    _showTime = 0;
                }
            } else {
                if (_showTime < 29500 && _showTime > 200 && _rect.contains(evt.getX(0), evt.getY(0))) {
                    _showTime = 50;
                }
            }
        }

        // Returns true while the panel is showing, so the caller can treat the event as taken.
        return _showTime > 0;
    }

    public static void update() {
        if (_showTime > 0) {
            // The timer may go below zero, which every check treats the same as zero.
            _showTime -= Game.getLastSpanTime();
            if (_type == BEGIN) {
                if (_showTime <= 27500) {
                    _alpha = 1;
                } else {
                    // blink: alpha rises and falls once per second
                    _alpha = (500 - Math.abs(_showTime % 1000 - 500)) / 500f;
                }
            }
        }
    }

}
