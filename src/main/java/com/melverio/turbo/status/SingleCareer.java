/*
 * Draws one career achievement entry: a logo, a title, a description, a reward and a progress bar
 * with a count. init() must run first, because the constructor reads the static texture set and
 * draw uses the static bitmaps that init() loads. The constructor fixes the texts and the target
 * from CarrerIntro and CarrerData for the given type and level. reset(id) then reads the player's
 * progress from Param.carrerData and sets the lock state, the progress text, the bar and the grid
 * slot that draw uses.
 */
package com.melverio.turbo.status;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.PieceBitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.spirit.GLText;
import com.melverio.game.util.AlignType;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Param;
import com.melverio.turbo.data.CarrerData;
import com.melverio.turbo.data.CarrerIntro;

import javax.microedition.khronos.opengles.GL10;

public class SingleCareer {

    /**
     * Shared by every entry and set only by init().
     */
    private static GLTextures _textures;

    private int _id = 0;

    private int _type;

    private int _level;

    private int _total;

    /**
     * Progress read from Param.carrerData, clamped to _total once the target is reached.
     */
    private int _cur;

    private float _x;

    private float _y;

    private SingleItemButton _logo;

    private PieceBitmap _piece;

    private GLText _title;

    private GLText _per;

    private GLText _bonus;

    private GLText _des;

    private static Bitmap coin;

    private static Bitmap star;

    private Bitmap _bonusFlag;

    private static Bitmap pieceBg;

    private static Bitmap bonusBg;

    public SingleCareer(int type, int level) {
        _type = type;
        _level = level;
        _piece = new PieceBitmap(_textures, GLTextures.CAREER_PIECE,
                ScaleType.KeepRatio);
        _logo = new SingleItemButton(type, level, 0, 0, false, true);

        _title = new GLText(280, 31, ScaleType.KeepRatio)
        .setFont(null).setFontSize(22)
        .setLineSpace(-3);

        _des = new GLText(300, 25, ScaleType.KeepRatio)
        .setFont(null).setFontSize(18)
        .setLineSpace(-2);

        _bonus = new GLText(60, 25, ScaleType.KeepRatio).setFont(null)
        .setFontSize(18).setAligh(AlignType.CENTER).setLineSpace(-4);

        _per = new GLText(155, 23, ScaleType.KeepRatio).setFont(null)
        .setFontSize(14).setAligh(AlignType.CENTER);

        _title.resetText();
        _title.addText(CarrerIntro.getTitle(type, level));

        _des.resetText();
        _des.addText(CarrerIntro.getDes(type, level));

        _bonus.resetText();
        _bonus.addText(CarrerData.getReward(type, level) + "");

        // Target count that progress must reach for the entry to count as achieved.
        _total = CarrerData.getDate(type, level);
    }

    public static void init(GLTextures textures) {
        _textures = textures;
        bonusBg = new Bitmap(textures, GLTextures.CAREER_BONUS_BG,
                ScaleType.KeepRatio);

        star = new Bitmap(textures, GLTextures.STAR_FULL, ScaleType.KeepRatio);

        coin = new Bitmap(textures, GLTextures.COIN, ScaleType.KeepRatio);

        pieceBg = new Bitmap(textures, GLTextures.CAREER_PIECE_BG,
                ScaleType.KeepRatio);
    }

    public void draw(GL10 gl) {
        gl.glPushMatrix();
        // Entries sit in a two-column grid, with the column from id % 2 and the row from id / 2,
        // each row 95 design units lower. Slot 3 goes to x 375, y -190, and slot 0 to x 0, y -95.
        gl.glTranslatef(Scale.getX(_id % 2 * 375), -Scale.getY((_id / 2 + 1) * 95), 0);

        gl.glPushMatrix();
        gl.glTranslatef(Scale.getMin(39), Scale.getMin(39), 0);
        _logo.draw(gl);
        gl.glPopMatrix();

        gl.glPushMatrix();
        gl.glTranslatef(Scale.getMin(85), Scale.getMin(53), 0);
        _title.draw(gl);
        gl.glTranslatef(0, -Scale.getMin(23), 0);
        _des.draw(gl);
        gl.glTranslatef(Scale.getMin(2), -Scale.getMin(30), 0);
        bonusBg.draw(gl);
        // The reward icon is moved left by a third of the star's width and down 3, and the number
        // is then placed to its right.
        gl.glTranslatef(-star.getWidth() / 3.0f, -Scale.getMin(3), 0);
        _bonusFlag.draw(gl);
        gl.glTranslatef(star.getWidth() / 1.1f, Scale.getMin(3), 0);
        _bonus.draw(gl);
        gl.glPopMatrix();

        gl.glPushMatrix();
        gl.glTranslatef(Scale.getMin(190), 0, 0);
        pieceBg.draw(gl);
        _piece.draw(gl);
        _per.draw(gl);
        gl.glPopMatrix();

        gl.glPopMatrix();
    }

    /**
     * True once the progress read by the last reset reaches the target.
     */
    public boolean isGet() {
        return _cur >= _total;
    }

    /**
     * Must run before draw, because only this method assigns _bonusFlag. If the target is reached,
     * the logo is unlocked, the text reads "Complete" and _cur is clamped so the bar is full;
     * otherwise the logo is locked and the text reads cur/total.
     */
    public SingleCareer reset(int id) {
        _id = id;
        _cur = Param.carrerData[_type];
        if (_cur >= _total) {
            _logo.setLock(false);
            _per.resetText();
            _per.addText("Complete");
            _cur = _total;
        } else {
            _logo.setLock(true);
            _per.resetText();
            _per.addText(_cur + "/" + _total);
        }
        // The first two slots always show their logo unlocked, whatever the progress.
        if(id<2){
            _logo.setLock(false);
        }
        _bonusFlag = star;
        // Float division gives the bar fraction: 3 of 10 gives 0.3.
        _piece.setShowPer(_cur / (1.0f * _total));

        return this;
    }

}
