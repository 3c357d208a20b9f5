/*
 * Builds bitmaps for seven word textures, then exposes them through two lookup arrays whose slots
 * share those bitmap instances. avatarName covers indices 0 and 1. itemName covers indices 0 to 20
 * in the same groups as IconRes.itemIcon. init must run before either array is read.
 */
package com.melverio.turbo.resource.pic;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;

public class NameRes {

    /**
     * Each word texture is loaded once into these fields, so every array slot that needs that word
     * points to the same object.
     */
    private static Bitmap nemo;
    private static Bitmap winnie;
    private static Bitmap turbo;
    private static Bitmap dbJump;
    private static Bitmap rocket;
    private static Bitmap spaceStep;
    private static Bitmap booster;

    /**
     * Slot 0 is nemo and slot 1 is winnie. These are the same objects used in itemName slots 0 to
     * 3 and 4 to 7.
     */
    public static Bitmap[] avatarName;
    public static Bitmap[] itemName;

    public static void init(GLTextures textures) {

        nemo = new Bitmap(textures, GLTextures.WORD_NEMO, ScaleType.KeepRatio);
        winnie = new Bitmap(textures, GLTextures.WORD_WINNIE, ScaleType.KeepRatio);
        turbo = new Bitmap(textures, GLTextures.WORD_TURBO_MODE, ScaleType.KeepRatio);

        dbJump = new Bitmap(textures, GLTextures.WORD_DOUBLE_JUMP, ScaleType.KeepRatio);
        rocket = new Bitmap(textures, GLTextures.WORD_ROCKET, ScaleType.KeepRatio);
        spaceStep = new Bitmap(textures, GLTextures.WORD_SPACE_STEP, ScaleType.KeepRatio);
        booster = new Bitmap(textures, GLTextures.WORD_BOOSTER, ScaleType.KeepRatio);

        avatarName = new Bitmap[2];
        avatarName[0] = nemo;
        avatarName[1] = winnie;

        // The array has 21 slots, so it covers only indices 0 to 20. For example, index 12 falls
        // in the 11 to 13 group and gets rocket, the same group that holds the MJ icons in
        // IconRes.itemIcon.
        itemName = new Bitmap[21];
        for (int i = 0; i < 21; i++) {
            switch (i) {
                case 0:
                case 1:
                case 2:
                case 3:
                    itemName[i] = nemo;
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    itemName[i] = winnie;
                    break;
                case 8:
                case 9:
                case 10:
                    itemName[i] = booster;
                    break;
                case 11:
                case 12:
                case 13:
                    itemName[i] = rocket;
                    break;
                case 14:
                    itemName[i] = dbJump;
                    break;
                case 15:
                case 16:
                case 17:
                    itemName[i] = spaceStep;
                    break;
                case 18:
                case 19:
                case 20:
                    itemName[i] = turbo;
                    break;
                // The loop bound keeps i within 0 to 20, and every value has a case, so this
                // branch is never reached.
                default:
                    break;
            }

        }

    }

}
