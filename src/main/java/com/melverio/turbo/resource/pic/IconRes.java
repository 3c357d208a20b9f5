/*
 * Loads the panel, background and item icon bitmaps from a GLTextures holder into public static
 * fields that other code reads directly. init must run before any field is read; until then each
 * field is null. Every Bitmap here is built with ScaleType.KeepRatio.
 */
package com.melverio.turbo.resource.pic;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;

public class IconRes {

    /**
     * Filled by init with 28 icons in slots 0 to 27, grouped by texture family as the comments in
     * init describe.
     */
    public static Bitmap[] itemIcon;

    /**
     * sPanelLight, sPanelDark and sPanelSelect are built from the PANEL_ACHIEVE textures.
     */
    public static Bitmap sPanelLight;
    public static Bitmap sPanelDark;
    public static Bitmap sPanelSelect;

    /**
     * lPanelLight, lPanelDark and lPanelSelect are built from the PANEL_SKILL textures. iconBg and
     * lvBg come from ICON_BG and ICON_LEVEL_BG.
     */
    public static Bitmap lPanelLight;
    public static Bitmap lPanelDark;
    public static Bitmap lPanelSelect;
    public static Bitmap iconBg;
    public static Bitmap lvBg;

    /**
     * Each call builds new Bitmap objects and a new itemIcon array, replacing whatever the fields
     * held before.
     */
    public static void init(GLTextures textures) {

        sPanelLight = new Bitmap(textures, GLTextures.PANEL_ACHIEVE_LIGHT, ScaleType.KeepRatio);
        sPanelDark = new Bitmap(textures, GLTextures.PANEL_ACHIEVE_DARK, ScaleType.KeepRatio);
        sPanelSelect = new Bitmap(textures, GLTextures.PANEL_ACHIEVE_SELECT, ScaleType.KeepRatio);

        lPanelLight = new Bitmap(textures, GLTextures.PANEL_SKILL_LIGHT, ScaleType.KeepRatio);
        lPanelDark = new Bitmap(textures, GLTextures.PANEL_SKILL_DARK, ScaleType.KeepRatio);
        lPanelSelect = new Bitmap(textures, GLTextures.PANEL_SKILL_SELECT, ScaleType.KeepRatio);

        iconBg = new Bitmap(textures, GLTextures.ICON_BG, ScaleType.KeepRatio);

        lvBg = new Bitmap(textures, GLTextures.ICON_LEVEL_BG, ScaleType.KeepRatio);

        // The array has 50 slots but only indices 0 to 27 are filled, so any index from 28 to 49
        // reads null. Index order does not follow texture id order: slot 0 is ICON_BOY_HAT and
        // slot 2 is ICON_BOY_CLOTHES.
        itemIcon = new Bitmap[50];
        // The boy set fills slots 0 to 3 as hat, gloves, clothes, shoes, and the girl set repeats
        // that order in slots 4 to 7.
        itemIcon[2] = new Bitmap(textures, GLTextures.ICON_BOY_CLOTHES, ScaleType.KeepRatio);
        itemIcon[1] = new Bitmap(textures, GLTextures.ICON_BOY_GLOVES, ScaleType.KeepRatio);
        itemIcon[0] = new Bitmap(textures, GLTextures.ICON_BOY_HAT, ScaleType.KeepRatio);
        itemIcon[3] = new Bitmap(textures, GLTextures.ICON_BOY_SHOES, ScaleType.KeepRatio);
        itemIcon[6] = new Bitmap(textures, GLTextures.ICON_GIRL_CLOTHES, ScaleType.KeepRatio);
        itemIcon[5] = new Bitmap(textures, GLTextures.ICON_GIRL_GLOVES, ScaleType.KeepRatio);
        itemIcon[4] = new Bitmap(textures, GLTextures.ICON_GIRL_HAT, ScaleType.KeepRatio);
        itemIcon[7] = new Bitmap(textures, GLTextures.ICON_GIRL_SHOES, ScaleType.KeepRatio);
        // Slots 8 to 10 hold the SB icons: SPD, TIME, CTN.
        itemIcon[8] = new Bitmap(textures, GLTextures.ICON_SB_SPD, ScaleType.KeepRatio);
        itemIcon[9] = new Bitmap(textures, GLTextures.ICON_SB_TIME, ScaleType.KeepRatio);
        itemIcon[10] = new Bitmap(textures, GLTextures.ICON_SB_CTN, ScaleType.KeepRatio);

        // The MJ icons fill slots 11 to 13, with HEIGHT placed before SPD, so slot 11 is
        // ICON_MJ_HEIGHT.
        itemIcon[12] = new Bitmap(textures, GLTextures.ICON_MJ_SPD, ScaleType.KeepRatio);
        itemIcon[11] = new Bitmap(textures, GLTextures.ICON_MJ_HEIGHT, ScaleType.KeepRatio);
        itemIcon[13] = new Bitmap(textures, GLTextures.ICON_MJ_CTN, ScaleType.KeepRatio);
        itemIcon[15] = new Bitmap(textures, GLTextures.ICON_RUSH, ScaleType.KeepRatio);
        itemIcon[16] = new Bitmap(textures, GLTextures.ICON_RUSH_CD, ScaleType.KeepRatio);
        itemIcon[17] = new Bitmap(textures, GLTextures.ICON_RUSH_SPEED, ScaleType.KeepRatio);

        // Slot 14 is double jump, 15 to 17 are the rush icons and 18 to 20 the turbo icons.
        itemIcon[14] = new Bitmap(textures, GLTextures.ICON_DB_JUMP, ScaleType.KeepRatio);
        itemIcon[18] = new Bitmap(textures, GLTextures.ICON_TURBO, ScaleType.KeepRatio);
        itemIcon[19] = new Bitmap(textures, GLTextures.ICON_TURBO_SPEED, ScaleType.KeepRatio);
        itemIcon[20] = new Bitmap(textures, GLTextures.ICON_TURBO_TIME, ScaleType.KeepRatio);

        // The girl variants sit exactly 7 slots after their counterparts: ICON_RUSH at 15 maps to
        // ICON_RUSH_GIRL at 22, and ICON_DB_JUMP at 14 maps to ICON_DB_JUMP_GIRL at 21.
        itemIcon[22] = new Bitmap(textures, GLTextures.ICON_RUSH_GIRL, ScaleType.KeepRatio);
        itemIcon[23] = new Bitmap(textures, GLTextures.ICON_RUSH_CD_GIRL, ScaleType.KeepRatio);
        itemIcon[24] = new Bitmap(textures, GLTextures.ICON_RUSH_SPEED_GIRL, ScaleType.KeepRatio);

        itemIcon[21] = new Bitmap(textures, GLTextures.ICON_DB_JUMP_GIRL, ScaleType.KeepRatio);
        itemIcon[25] = new Bitmap(textures, GLTextures.ICON_TURBO_GIRL, ScaleType.KeepRatio);
        itemIcon[26] = new Bitmap(textures, GLTextures.ICON_TURBO_SPEED_GIRL, ScaleType.KeepRatio);
        itemIcon[27] = new Bitmap(textures, GLTextures.ICON_TURBO_TIME_GIRL, ScaleType.KeepRatio);

    }

}
