/*
 * Draws a square item or career icon button: a background panel, a centred icon and an optional
 * level badge, with a hit rectangle for touch tests. Callers set its state through press/release,
 * setLock and setLevel, and draw reads those flags every frame. Positions are design coordinates
 * that Scale turns into screen coordinates. The hit rectangle is computed once in the constructor,
 * so the button keeps its position after creation.
 */
package com.melverio.turbo.status;

import android.graphics.RectF;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.spirit.GLText;
import com.melverio.game.util.AlignType;
import com.melverio.turbo.Param;
import com.melverio.turbo.data.CarrerIntro;
import com.melverio.turbo.resource.pic.IconRes;

import javax.microedition.khronos.opengles.GL10;

public class SingleItemButton {

    private int _type;
    private int _level;

    private Bitmap _icon;
    private Bitmap _iconGirl;

    private Bitmap _lvBg;

    private Bitmap _bgLight;
    private Bitmap _bgDark;
    private Bitmap _bgSlct;

    private RectF _rect;

    private float _x;
    private float _y;
    private boolean _isEquip;
    private boolean _isPressed;
    private boolean _isLock;

    /**
     * Icon scale: 0.6 for item buttons whether or not they are equip buttons, and 0.9 for career
     * logos.
     */
    private float _scale;

    private GLText _lvNum;
    
    private boolean _isCarrer;

    /**
     * The shorter constructors give a non-equip, non-career button with a level argument of 0.
     */
    public SingleItemButton(int type, float x, float y) {
        this(type, x, y, false);
    }

    public SingleItemButton(int type, float x, float y, boolean isEquip) {
        this(type, 0, x, y, isEquip,false);
    }

    /**
     * level is used only to pick the career logo; _level stays 0 until setLevel is called, so no
     * badge is drawn before that.
     */
    public SingleItemButton(int type, int level, float x, float y,
            boolean isEquip, boolean isCarrer) {
        _isCarrer = isCarrer;
        _isEquip = isEquip;
        if(_isEquip){
            _scale = 0.6f;
        }else{
            _scale = 0.6f;
        }
        if(_isCarrer){
            _scale = 0.9f;
        }
        _x = x;
        _y = y;
        _type = type;
        if(isCarrer){
            _icon = CarrerIntro.getLogo(type, level);
        }else{
            _icon = IconRes.itemIcon[type];
            
            // these items have a separate icon for the girl avatar
            switch (type) {
            // Types 14 to 20 map to the alternate icons at indices 21 to 27.
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                _iconGirl = IconRes.itemIcon[type+7];
                break;
            default:
                _iconGirl = null;
                break;
            }
            
        }
        
        // Equip buttons use the large panel set and the others use the small one; the hit
        // rectangle below takes its size from the chosen light panel.
        if(_isEquip){
            _bgLight = IconRes.lPanelLight;
            _bgDark = IconRes.lPanelDark;
            _bgSlct = IconRes.lPanelSelect;    
        }else{
            _bgLight = IconRes.sPanelLight;
            _bgDark = IconRes.sPanelDark;
            _bgSlct = IconRes.sPanelSelect;        
        }
        
        _lvBg = IconRes.lvBg;

        _rect = new RectF();
        _rect.left = Scale.getX(_x) - _bgLight.getWidth() / 2.0f;
        _rect.right = Scale.getX(_x) + _bgLight.getWidth()/ 2.0f;
        _rect.top = Scale.getY(_y) - _bgLight.getHeight() / 2.0f;
        _rect.bottom = Scale.getY(_y) + _bgLight.getHeight() / 2.0f;

        _lvNum = new GLText(30, 25, ScaleType.KeepRatio)
                        .setFont(null).setFontSize(18)
                        .setAligh(AlignType.CENTER);
        
        _isLock = false;
        
    }

    public boolean contains(float x, float y) {
        return _rect.contains(x, y);
    }

    public void draw(GL10 gl) {
        // draw the bg

        gl.glPushMatrix();
        // The background is drawn from the rectangle's corner: the dark panel when locked, the
        // light one otherwise, with the select overlay on top while pressed.
        gl.glTranslatef(_rect.left, _rect.top, 0);
        if (_isLock) {
            _bgDark.draw(gl);
        } else {
            _bgLight.draw(gl);
        }

        if (_isPressed) {
            _bgSlct.draw(gl);
        }
        gl.glPopMatrix();
        // draw icon

        gl.glPushMatrix();
        // Translating to the centre, scaling and then shifting back by half the icon's size makes
        // the scale act about the icon's centre.
        gl.glTranslatef(Scale.getX(_x), Scale.getY(_y), 0);
        gl.glScalef(_scale, _scale, 0);
        gl.glTranslatef(-_icon.getWidth() / 2.0f, -_icon.getHeight() / 2.0f, 0);
        // A locked icon is drawn tinted black as a silhouette, and the colour is set back to white
        // afterwards so later draws are not tinted.
        if (_isLock) {
            gl.glColor4f(0, 0, 0, 1);
        }
        
        // The alternate icon is used only when one exists and Param.avatar is 1.
        if(_iconGirl != null && Param.avatar == 1){
            _iconGirl.draw(gl);
        }else{
            _icon.draw(gl);
        }
        
        gl.glColor4f(1, 1, 1, 1);
        gl.glPopMatrix();

        // The badge is drawn only for a positive level on an unlocked button, centred at (_x + 35,
        // _y - 35): a button at (100, 200) gets its badge at scaled (135, 165).
        if (_level > 0 && !_isLock) {

            gl.glPushMatrix();
            gl.glTranslatef(Scale.getX(_x + 35), Scale.getY(_y - 35), 0);

            gl.glPushMatrix();
            gl.glScalef(0.9f, 0.9f, 0);
            gl.glTranslatef(-_lvBg.getWidth() / 2.0f, -_lvBg.getHeight() / 2.0f, 0);
            _lvBg.draw(gl);
            gl.glPopMatrix();
            // Moves the number left by its width / 1.8 and down by 7 so it sits over the badge
            // background.
            gl.glTranslatef(-_lvNum.getWidth() / 1.8f, -Scale.getMin(7), 0);
            _lvNum.draw(gl);
            gl.glPopMatrix();

        }
    }

    public int getLevel() {
        return _level;
    }

    public int getType() {
        return _type;
    }

    public boolean isLock() {
        return _isLock;
    }

    public boolean isPressed() {
        return _isPressed;
    }

    public void press() {
        _isPressed = true;
    }

    public void release() {
        _isPressed = false;
    }

    /**
     * Also rebuilds the badge text from the new level.
     */
    public SingleItemButton setLevel(int level) {
        _level = level;
        _lvNum.resetText();
        _lvNum.addText("" + _level);
        return this;
    }

    public SingleItemButton setLock(boolean lock) {
        _isLock = lock;
        return this;
    }

}
