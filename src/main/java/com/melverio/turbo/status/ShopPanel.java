/*
 * Shows a shop panel of six purchase tiles and credits in-app purchases to the player's coins or
 * crystals. The constructor loads the shared static bitmaps first and then builds the tiles, whose
 * constructors read those bitmaps. reset() picks the regular or discounted item-id set and passes
 * the current discount rate to each tile. touch() marks presses on ACTION_DOWN and acts on
 * ACTION_UP. The static purchaseItem() works without any panel: it maps an item id to a reward and
 * a price through parallel tables, updates Param and saves through Save.
 */
package com.melverio.turbo.status;

import android.graphics.Color;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.melverio.game.global.GlobalParam;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.game.spirit.GLText;
import com.melverio.game.util.AlignType;
import com.melverio.turbo.CrystalDiscountManager;
import com.melverio.turbo.EventT;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.GameActivity;
import com.melverio.turbo.GameResourse;
import com.melverio.turbo.Param;
import com.melverio.turbo.Save;

import javax.microedition.khronos.opengles.GL10;

public class ShopPanel extends AbstractPanel {

    /**
     * One shop tile: a background, a flag image, a price, an amount and an optional bonus-rate
     * badge, plus a hit rectangle and a press flag that ShopPanel.touch sets and clears.
     */
    public class SingleShopButton {

        private boolean _isPress;

        private int _id;

        private Bitmap _bg;

        private Bitmap _flag;

        private int _x;
        private int _y;

        private int _value;
        private GLText _valueTxt = new GLText(110, 50, ScaleType.KeepRatio)
                .setFont(null).setFontSize(25)
                .setFontColor(0xFF1A3F5A).setLineSpace(-3);

        private GLText _addValue = new GLText(110, 50, ScaleType.KeepRatio)
                .setFont(null).setFontSize(20)
                .setFontColor(android.graphics.Color.rgb(160, 0, 0)).setLineSpace(-2);

        /**
         * Bonus percentage from the last setRate call; draw shows the badge only while it is
         * positive.
         */
        private int _rate;

        private GLText _rateTxt = new GLText(57, 38, ScaleType.KeepRatio)
                .setFont(null);

        private GLText _dollar = new GLText(85, 25, ScaleType.KeepRatio)
                .setFont(null).setFontSize(20).setAligh(AlignType.Right);
        
        private RectF _rect;

        /**
         * Ids 0 to 2 take the coin background and ids 3 to 5 the star background; the id also
         * indexes flagList, so it must be 0 to 5 and flagList must already be filled.
         */
        public SingleShopButton(int id, int x, int y) {
            _id = id;
            _bg = (_id < 3) ? coin_bg : star_bg;
            _flag = flagList[_id];

            _x = x;
            _y = y;

            // The hit rectangle is centred on the scaled (x, y) and sized from coin_bg, whichever
            // background the tile uses.
            _rect = new RectF((Scale.getX(_x) - coin_bg.getWidth() / 2.0f),
                    (Scale.getY(_y) - coin_bg.getHeight() / 2.0f),
                    (Scale.getX(_x) + coin_bg.getWidth() / 2.0f),
                    (Scale.getY(_y) + coin_bg.getHeight() / 2.0f));
        }

        public boolean contains(float x, float y) {
            return _rect.contains(x, y);
        }

        public void draw(GL10 gl) {
            gl.glPushMatrix();
            // Moves the origin to the rectangle's left/top corner, so the offsets used below are
            // relative to the tile.
            gl.glTranslatef((Scale.getX(_x) - coin_bg.getWidth() / 2.0f),
                    (Scale.getY(_y) - coin_bg.getHeight() / 2.0f), 0);
            // A pressed tile draws its background at half alpha; the colour is set back to opaque
            // right after the background, so the tint does not carry into later draws.
            if (_isPress) {
                gl.glColor4f(1, 1, 1, 0.5f);
            }
            _bg.draw(gl);

            gl.glPushMatrix();
            gl.glTranslatef(Scale.getMin(61) - _flag.getWidth() / 2.0f,
                    Scale.getMin(63) - _flag.getHeight() / 2.0f, 0);
            gl.glPopMatrix();
            gl.glColor4f(1, 1, 1, 1);
            
            gl.glPushMatrix();
            gl.glTranslatef(Scale.getMin(115), Scale.getMin(63), 0);
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glTranslatef(Scale.getMin(125), Scale.getMin(42), 0);
            gl.glPopMatrix();

            if (_rate > 0) {
                gl.glPushMatrix();
                gl.glTranslatef(Scale.getMin(115), Scale.getMin(40), 0);
                gl.glPopMatrix();

                // The badge is anchored at (10, height - 10) inside the tile and tilted 10 degrees
                // about z.
                gl.glPushMatrix();
                gl.glTranslatef(Scale.getMin(10), _bg.getHeight()
                        - Scale.getMin(10), 0);
                gl.glRotatef(10, 0f, 0f, 1f);

                gl.glPushMatrix();
                // Shifts by half of rate_bg's size so the badge image is centred on the rotated
                // anchor.
                gl.glTranslatef((-rate_bg.getWidth() / 2.0f),
                        -rate_bg.getHeight() / 2.0f, 0);
                rate_bg.draw(gl);
                gl.glPopMatrix();

                gl.glTranslatef(-_rateTxt.getWidth() / 2.0f, -_rateTxt.getHeight() / 2.0f, 0);

                gl.glPopMatrix();

            }
            gl.glPopMatrix();
        }

        public int getRate() {
            return _rate;
        }

        public boolean isPressed() {
            return _isPress;
        }

        public void press() {
            _isPress = true;
        }

        public void release() {
            _isPress = false;
        }

        /**
         * Replaces the price text and returns this, so the panel constructor can chain it with
         * setValue.
         */
        public SingleShopButton setDollar(String dollar) {
            _dollar.resetText();
            _dollar.addText("" + dollar);
            return this;
        }

        /**
         * The bonus texts are rebuilt only for a positive rate; a rate of 0 stores 0 and leaves
         * the old texts in place, hidden because draw checks _rate. The bonus uses the current
         * _value, so setValue must come first: 6000 at rate 20 gives 6000 * 20 / 100 = 1200, shown
         * as "+ 1200".
         */
        public void setRate(int rate) {
            _rate = rate;
            if (rate > 0) {
                _addValue.resetText();
                _addValue.addText("+ " + _value * rate / 100);
                _rateTxt.resetText();
                // The badge text has two lines: the percentage in bold at size 19, then a second
                // line added after the font size drops to 14.
                _rateTxt.setFontColor(android.graphics.Color.rgb(160, 0, 0))
                        .setFontSize(19)
                        .setLineSpace(-3)
                        .setAligh(AlignType.CENTER)
                        .setBold(true)
                        .addText(rate + "%\n");
                        
                _rateTxt.setFontSize(14)
                        .addText("\u989d\u5916");
            }
        }

        /**
         * Stores the base amount that setRate uses and shows it as text.
         */
        public SingleShopButton setValue(int value) {
            _value = value;
            _valueTxt.resetText();
            _valueTxt.addText("" + value);
            return this;
        }

    }

    /**
     * Price in whole dollars for each item index 0 to 5, in the same order as REWARD_LIST, itemIDs
     * and newItemIDs.
     */
    private final static int[] DOLLOR_LIST = new int[] { 2, 10, 20, 2, 5, 15, };

    /**
     * Base reward for each index before any bonus: indices 0 to 2 are coin amounts and 3 to 5 are
     * crystal amounts.
     */
    private final static int[] REWARD_LIST = new int[] { 6000, 35000, 80000, 20,
            55, 175, };

    /**
     * Ids that reset() selects outside a discount period; during one it selects newItemIDs.
     */
    private final static String[] itemIDs = new String[] { "旋风1", "旋风2", "旋风3",
            "旋风4", "旋风5", "旋风6" };
    private final static String[] newItemIDs = new String[] { "新旋风", "新旋风2",
            "新旋风3", "新旋风4", "新旋风5", "新旋风6" };
    /**
     * Id set chosen by the last reset().
     */
    private String[] _currentID;

    /**
     * The static bitmaps are shared by every SingleShopButton, and each ShopPanel constructor
     * replaces them.
     */
    private static Bitmap[] flagList;

    private static Bitmap coin_bg;

    private static Bitmap star_bg;

    private static Bitmap rate_bg;

    private SingleShopButton[] _btList;

    public ShopPanel(GLTextures textures) {
        super(textures);
        coin_bg = new Bitmap(textures, GLTextures.MORE_GAME_IMAGE, ScaleType.KeepRatio);
        star_bg = new Bitmap(textures, GLTextures.MORE_GAME_IMAGE, ScaleType.KeepRatio);
        rate_bg = new Bitmap(textures, GLTextures.MORE_GAME_IMAGE, ScaleType.KeepRatio);
        // Flag order follows the tile ids: three coin images, then three star images.
        flagList = new Bitmap[] {
                new Bitmap(textures, GLTextures.SHOP_COIN_1,
                        ScaleType.KeepRatio),
                new Bitmap(textures, GLTextures.SHOP_COIN_2,
                        ScaleType.KeepRatio),
                new Bitmap(textures, GLTextures.SHOP_COIN_3,
                        ScaleType.KeepRatio),
                new Bitmap(textures, GLTextures.SHOP_STAR_1,
                        ScaleType.KeepRatio),
                new Bitmap(textures, GLTextures.SHOP_STAR_2,
                        ScaleType.KeepRatio),
                new Bitmap(textures, GLTextures.SHOP_STAR_3,
                        ScaleType.KeepRatio), };

        // The tiles are created after the bitmaps because their constructors read coin_bg, star_bg
        // and flagList. Positions are design coordinates: the coin row is at y 290 (the middle
        // tile at 240) and the crystal row is at y 120.
        _btList = new SingleShopButton[] {
                new SingleShopButton(0, 145, 290).setDollar("1.99")
                        .setValue(6000),
                new SingleShopButton(1, 395, 240).setDollar("").setValue(0),
                new SingleShopButton(2, 645, 290).setDollar("19.99")
                        .setValue(80000),
                new SingleShopButton(3, 145, 120).setDollar("1.99").setValue(20),
                new SingleShopButton(4, 395, 120).setDollar("4.99").setValue(55),
                new SingleShopButton(5, 645, 120).setDollar("14.99").setValue(
                        175), };

    }

    /**
     * Checks itemId against both id tables at each index, and the first match fixes the reward and
     * the price. The reward is REWARD_LIST[i] * (100 + rate) / 100 in integer arithmetic: a new id
     * at index 1 with rate 20 gives 35000 * 120 / 100 = 42000 coins, and index 4 with rate 15
     * gives 55 * 115 / 100 = 63 crystals, with the fraction dropped.
     */
    public static void purchaseItem(int rate, String itemId) {
        int reward_crystal = 0;
        int reward_coin = 0;
        int dollor = 0;
        // For an unknown id, match stays false, so both rewards and the price stay 0 and nothing
        // is credited. The save, the ad switch and the purchase event below still run, with price
        // "$0".
        boolean match = false;
        for (int i = 0; i < 6; i++) {
            // the old item ids get no discount bonus
            if (itemId.equals(itemIDs[i])) {
                rate = 0;
                match = true;
            } else if (itemId.equals(newItemIDs[i])) {
                match = true;
            }
            if (match) {
                if (i < 3) {
                    reward_coin = REWARD_LIST[i] * (100 + rate) / 100;
                } else {
                    reward_crystal = REWARD_LIST[i] * (100 + rate) / 100;
                }
                dollor = DOLLOR_LIST[i];
                break;
            }
        }
        // Every call stores N = 1 and turns off ads in GlobalParam, whether or not an item
        // matched.
        Save.saveData("N", 1);
        GlobalParam.needShowAd = false;
        // Each balance is saved as soon as it changes: coins under C and crystals under D.
        if (reward_coin > 0) {
            Param.coin += reward_coin;
            Save.saveData("C", Param.coin);
        }
        if (reward_crystal > 0) {
            Param.star += reward_crystal;
            Save.saveData("D", Param.star);
        }
        EventT.purchase(itemId, "$" + dollor);
    }

    @Override
    public void draw(GL10 gl) {
        // The base panel is drawn first so the tile appears on top of it.
        super.draw(gl);
        _btList[1].draw(gl);
        for(int i=0;i<_btList.length;i++){
        }
    }

    @Override
    public void reset() {
        // Opening the shop asks the activity's thread to check billing support (handler code 7).
        GameResourse.handlerMsg(7, 0);
        // The discount state is read once per reset, and the tiles keep that rate until the next
        // reset. Outside a discount period the rate stays 0, which hides every badge.
        boolean inDiscountTime = CrystalDiscountManager.getInstance()
                .inDiscountTime();
        _currentID = itemIDs;
        int rate = 0;
        if (inDiscountTime) {
            _currentID = newItemIDs;
            rate = CrystalDiscountManager.getInstance().getDiscountRate();
        }

        for (int i = 0; i < _btList.length; i++) {
            _btList[i].setRate(rate);
        }
    }

    @Override
    public boolean touch(CustomMotionEvent e) {
        switch (e.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            // On ACTION_DOWN only the first tile under the first pointer is marked pressed, and
            // nothing runs until release.
            for (int i = 0; i < _btList.length; i++) {
                if (_btList[i].contains(e.getX(0), e.getY(0))) {
                    _btList[i].press();
                    break;
                }
            }
            break;
        case MotionEvent.ACTION_UP: {
            // only the more-games button reacts on release
            int i = 1;
            if (i < _btList.length) {
                if (_btList[i].isPressed()) {
                    if (_btList[i].contains(e.getX(0), e.getY(0))) {
                        GameActivity.get_instance().more_game();
                    }
                }
                // Tile 1 is released on every ACTION_UP, even when the pointer has left it, so
                // dragging off cancels the action without leaving the tile pressed.
                _btList[i].release();
            }

            break;
        }
        }
        // Every path returns false, so the panel never reports a touch as consumed.
        return false;
    }

    @Override
    public void update() {
    }

}
