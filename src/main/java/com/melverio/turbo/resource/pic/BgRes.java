/*
 * Loads and serves per-season background pictures: init fills a four-entry sky array and
 * four-entry arrays of picture rows for the far row, the near row and the clouds, plus one white
 * quad, and the getters index them by season. Rows differ in length, spring's far row having five
 * pictures and summer's four with hills between, so callers must go by each array's own length.
 * Until init has run the season getters throw NullPointerException and getWhiteBg returns null.
 */
package com.melverio.turbo.resource.pic;

import android.graphics.Color;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.spirit.GLText;
import com.melverio.turbo.GLTextures;

/**
 * Race backgrounds per season (0 spring, 1 summer, 2 autumn, 3 winter): the sky, and the pictures
 * of the far row (bg1), the near row (bg3) and the clouds, in the order each row repeats them.
 */
public class BgRes {

    /**
     * Indexed by season 0 to 3; any other index throws ArrayIndexOutOfBoundsException.
     */
    private static Bitmap[] _sky;
    private static Bitmap[][] _bg1;
    private static Bitmap[][] _bg3;
    private static Bitmap[][] _cloud;
    private static GLText _whiteBg;

    public static Bitmap getSky(int season) {
        return _sky[season];
    }

    public static Bitmap[] getBG1(int season) {
        // Returns the stored array itself, not a copy, so a caller writing into it changes what
        // later callers get.
        return _bg1[season];
    }

    public static Bitmap[] getBG3(int season) {
        return _bg3[season];
    }

    public static Bitmap[] getCloud(int season) {
        return _cloud[season];
    }

    /**
     * A plain white screen-sized quad; callers tint it with glColor.
     */
    public static GLText getWhiteBg() {
        return _whiteBg;
    }

    /**
     * Builds one KeepRatio bitmap per id, keeping the ids' order; an empty ids array gives an
     * empty row.
     */
    private static Bitmap[] row(GLTextures textures, int[] ids) {
        Bitmap[] pics = new Bitmap[ids.length];
        for (int i = 0; i < ids.length; i++) {
            pics[i] = new Bitmap(textures, ids[i], ScaleType.KeepRatio);
        }
        return pics;
    }

    public static void init(GLTextures textures) {
        // The sky fills the whole screen whatever its shape.
        _sky = new Bitmap[]{new Bitmap(textures, GLTextures.SPRING_SKY), new Bitmap(textures, GLTextures.SUMMER_SKY),
                new Bitmap(textures, GLTextures.AUTUMN_SKY), new Bitmap(textures, GLTextures.WINTER_SKY)};

        _bg1 = new Bitmap[4][];
        _bg1[0] = row(textures, new int[]{GLTextures.SPRING_BG1_1, GLTextures.SPRING_BG1_2, GLTextures.SPRING_BG1_3,
                GLTextures.SPRING_BG1_4, GLTextures.SPRING_BG1_5});
        // Summer's hills sit between its two far pictures, so the row runs picture, hill, picture,
        // hill.
        _bg1[1] = row(textures, new int[]{GLTextures.SUMMER_BG1_1, GLTextures.SUMMER_BG_HILL1, GLTextures.SUMMER_BG1_2,
                GLTextures.SUMMER_BG_HILL2});
        _bg1[2] = row(textures, new int[]{GLTextures.AUTUMN_BG1_1, GLTextures.AUTUMN_BG1_2, GLTextures.AUTUMN_BG1_3});
        _bg1[3] = row(textures, new int[]{GLTextures.WINTER_BG1_1, GLTextures.WINTER_BG1_2, GLTextures.WINTER_BG1_3});

        _bg3 = new Bitmap[4][];
        _bg3[0] = row(textures, new int[]{GLTextures.SPRING_BG3_1, GLTextures.SPRING_BG3_2, GLTextures.SPRING_BG3_3});
        _bg3[1] = row(textures, new int[]{GLTextures.SUMMER_BG3_1, GLTextures.SUMMER_BG3_2, GLTextures.SUMMER_BG3_3});
        _bg3[2] = row(textures, new int[]{GLTextures.AUTUMN_BG3_1, GLTextures.AUTUMN_BG3_2, GLTextures.AUTUMN_BG3_3});
        _bg3[3] = row(textures, new int[]{GLTextures.WINTER_BG3_1, GLTextures.WINTER_BG3_2, GLTextures.WINTER_BG3_3});

        _cloud = new Bitmap[4][];
        _cloud[0] = row(textures, new int[]{GLTextures.SPRING_CLOUD1, GLTextures.SPRING_CLOUD2, GLTextures.SPRING_CLOUD3});
        _cloud[1] = row(textures, new int[]{GLTextures.SUMMER_CLOUD1, GLTextures.SUMMER_CLOUD2, GLTextures.SUMMER_CLOUD3});
        _cloud[2] = row(textures, new int[]{GLTextures.AUTUMN_CLOUD1, GLTextures.AUTUMN_CLOUD2, GLTextures.AUTUMN_CLOUD3});
        _cloud[3] = row(textures, new int[]{GLTextures.WINTER_CLOUD_1, GLTextures.WINTER_CLOUD_2, GLTextures.WINTER_CLOUD_3});

        // Sized 800 by 480 once here, whatever the real screen.
        _whiteBg = new GLText(800, 480).setBgColor(Color.WHITE);
    }
}
