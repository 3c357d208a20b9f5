package com.melverio.turbo.resource.pic;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;

/**
 * Static holders for icon bitmaps. Every field is null until init runs, and each init call
 * replaces them with new Bitmap objects.
 */
public class IconRes {

    public static Bitmap[] itemIcon;

    public static Bitmap sPanelLight;
    public static Bitmap sPanelDark;
    public static Bitmap sPanelSelect;

    public static Bitmap lPanelLight;
    public static Bitmap lPanelDark;
    public static Bitmap lPanelSelect;
    public static Bitmap iconBg;
    public static Bitmap lvBg;

    public static void init(GLTextures textures) {

        sPanelLight = new Bitmap(textures, 257, ScaleType.KeepRatio);
        sPanelDark = new Bitmap(textures, 256, ScaleType.KeepRatio);
        sPanelSelect = new Bitmap(textures, 258, ScaleType.KeepRatio);

        lPanelLight = new Bitmap(textures, 260, ScaleType.KeepRatio);
        lPanelDark = new Bitmap(textures, 259, ScaleType.KeepRatio);
        lPanelSelect = new Bitmap(textures, 261, ScaleType.KeepRatio);

        iconBg = new Bitmap(textures, 205, ScaleType.KeepRatio);

        lvBg = new Bitmap(textures, 216, ScaleType.KeepRatio);

        // The array has 50 slots but only indices 0 to 27 are filled, so any index from 28 to 49
        // reads null. Index order does not follow texture id order: slot 0 is 208 and slot 2 is
        // 206.
        itemIcon = new Bitmap[50];
        // Assignment order is irrelevant. Only the index each texture lands in matters to readers
        // of itemIcon.
        itemIcon[2] = new Bitmap(textures, 206, ScaleType.KeepRatio);
        itemIcon[1] = new Bitmap(textures, 207, ScaleType.KeepRatio);
        itemIcon[0] = new Bitmap(textures, 208, ScaleType.KeepRatio);
        itemIcon[3] = new Bitmap(textures, 209, ScaleType.KeepRatio);
        itemIcon[6] = new Bitmap(textures, 212, ScaleType.KeepRatio);
        itemIcon[5] = new Bitmap(textures, 213, ScaleType.KeepRatio);
        itemIcon[4] = new Bitmap(textures, 214, ScaleType.KeepRatio);
        itemIcon[7] = new Bitmap(textures, 215, ScaleType.KeepRatio);
        itemIcon[8] = new Bitmap(textures, 227, ScaleType.KeepRatio);
        itemIcon[9] = new Bitmap(textures, 228, ScaleType.KeepRatio);
        itemIcon[10] = new Bitmap(textures, 226, ScaleType.KeepRatio);

        itemIcon[12] = new Bitmap(textures, 219, ScaleType.KeepRatio);
        itemIcon[11] = new Bitmap(textures, 218, ScaleType.KeepRatio);
        itemIcon[13] = new Bitmap(textures, 217, ScaleType.KeepRatio);
        itemIcon[15] = new Bitmap(textures, 220, ScaleType.KeepRatio);
        itemIcon[16] = new Bitmap(textures, 221, ScaleType.KeepRatio);
        itemIcon[17] = new Bitmap(textures, 224, ScaleType.KeepRatio);

        itemIcon[14] = new Bitmap(textures, 210, ScaleType.KeepRatio);
        itemIcon[18] = new Bitmap(textures, 229, ScaleType.KeepRatio);
        itemIcon[19] = new Bitmap(textures, 231, ScaleType.KeepRatio);
        itemIcon[20] = new Bitmap(textures, 233, ScaleType.KeepRatio);

        itemIcon[22] = new Bitmap(textures, 223, ScaleType.KeepRatio);
        itemIcon[23] = new Bitmap(textures, 222, ScaleType.KeepRatio);
        itemIcon[24] = new Bitmap(textures, 225, ScaleType.KeepRatio);

        itemIcon[21] = new Bitmap(textures, 211, ScaleType.KeepRatio);
        itemIcon[25] = new Bitmap(textures, 230, ScaleType.KeepRatio);
        itemIcon[26] = new Bitmap(textures, 232, ScaleType.KeepRatio);
        itemIcon[27] = new Bitmap(textures, 234, ScaleType.KeepRatio);

    }

}
