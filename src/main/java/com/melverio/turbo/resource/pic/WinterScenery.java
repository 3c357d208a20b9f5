/*
 * Holds the winter scenery pictures as static fields: init builds each one from its texture id
 * with KeepRatio scaling, the wind mill house and leaf included, and wraps three two-frame snowman
 * series in MovingSprite objects. WinterDraw reads the house, tree, cask, board, flower, railing
 * and still snowman pictures into its arrays and the three sprites into _snowmen when each
 * WinterDraw is built, so init must run first, and a later init does not reach objects built
 * before it.
 */
package com.melverio.turbo.resource.pic;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesDiff;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.maingame.road.MovingSprite;

/**
 * Static winter scenery bitmaps, the wind mill's parts and three animated snowmen. All fields are
 * null until init runs.
 */
public class WinterScenery {

    /**
     * Two frames per snowman; WinterDraw picks one of the three by _typeRate % 3.
     */
    private final static int[] SNOWMAN_ID1 = {GLTextures.WINTER_SNOWMAN1_1, GLTextures.WINTER_SNOWMAN1_2};

    private final static int[] SNOWMAN_ID2 = {GLTextures.WINTER_SNOWMAN2_1, GLTextures.WINTER_SNOWMAN2_2};

    private final static int[] SNOWMAN_ID3 = {GLTextures.WINTER_SNOWMAN3_1, GLTextures.WINTER_SNOWMAN3_2};

    /**
     * WindMill turns the leaf around the point 80, 160 from the house's bottom-left corner.
     */
    public static Bitmap windMillHouse;
    public static Bitmap windMillLeaf;

    /**
     * Back-row pictures for WinterDraw's _back; lamp is drawn on its own at the right end of
     * three-piece cliffs that get no wind mill.
     */
    public static Bitmap house1;
    public static Bitmap house2;
    public static Bitmap house3;
    public static Bitmap tree1;
    public static Bitmap tree2;
    public static Bitmap tree3;
    public static Bitmap tree4;
    public static Bitmap dieTree1;
    public static Bitmap dieTree2;
    public static Bitmap dieTree3;
    public static Bitmap lamp;

    /**
     * Front-row pictures for WinterDraw's _front; snowman here is the still picture, apart from
     * the three animated sprites below.
     */
    public static Bitmap board1;
    public static Bitmap board2;
    public static Bitmap cask1;
    public static Bitmap cask2;
    public static Bitmap cask3;
    public static Bitmap flower1;
    public static Bitmap flower2;
    public static Bitmap railing1;
    public static Bitmap railing2;
    public static Bitmap snowman;

    /**
     * Lies on top of the slab pieces.
     */
    public static Bitmap roadSnow;

    /**
     * Static, so each sprite is one object shared by every winter road that draws it.
     */
    public static MovingSprite snowman1;
    public static MovingSprite snowman2;
    public static MovingSprite snowman3;

    /**
     * Every call replaces each field with a new object; nothing here checks whether init already
     * ran.
     */
    public static void init(GLTextures textures) {
        windMillHouse = new Bitmap(textures, GLTextures.WINTER_WINDMILL_HOUSE, ScaleType.KeepRatio);
        windMillLeaf = new Bitmap(textures, GLTextures.WINTER_WINDMILL_LEAF, ScaleType.KeepRatio);
        house1 = new Bitmap(textures, GLTextures.WINTER_HOUSE1, ScaleType.KeepRatio);
        house2 = new Bitmap(textures, GLTextures.WINTER_HOUSE2, ScaleType.KeepRatio);
        house3 = new Bitmap(textures, GLTextures.WINTER_HOUSE3, ScaleType.KeepRatio);
        tree1 = new Bitmap(textures, GLTextures.WINTER_TREE1, ScaleType.KeepRatio);
        tree2 = new Bitmap(textures, GLTextures.WINTER_TREE2, ScaleType.KeepRatio);
        tree3 = new Bitmap(textures, GLTextures.WINTER_TREE3, ScaleType.KeepRatio);
        tree4 = new Bitmap(textures, GLTextures.WINTER_TREE4, ScaleType.KeepRatio);
        dieTree1 = new Bitmap(textures, GLTextures.WINTER_DIETREE_1, ScaleType.KeepRatio);
        dieTree2 = new Bitmap(textures, GLTextures.WINTER_DIETREE_2, ScaleType.KeepRatio);
        dieTree3 = new Bitmap(textures, GLTextures.WINTER_DIETREE_3, ScaleType.KeepRatio);
        lamp = new Bitmap(textures, GLTextures.WINTER_LAMP, ScaleType.KeepRatio);
        board1 = new Bitmap(textures, GLTextures.WINTER_BOARD1, ScaleType.KeepRatio);
        board2 = new Bitmap(textures, GLTextures.WINTER_BOARD2, ScaleType.KeepRatio);
        cask1 = new Bitmap(textures, GLTextures.WINTER_CASK1, ScaleType.KeepRatio);
        cask2 = new Bitmap(textures, GLTextures.WINTER_CASK2, ScaleType.KeepRatio);
        cask3 = new Bitmap(textures, GLTextures.WINTER_CASK3, ScaleType.KeepRatio);
        flower1 = new Bitmap(textures, GLTextures.WINTER_FLOWER1, ScaleType.KeepRatio);
        flower2 = new Bitmap(textures, GLTextures.WINTER_FLOWER2, ScaleType.KeepRatio);
        railing1 = new Bitmap(textures, GLTextures.WINTER_RAILING1, ScaleType.KeepRatio);
        railing2 = new Bitmap(textures, GLTextures.WINTER_RAILING2, ScaleType.KeepRatio);
        snowman = new Bitmap(textures, GLTextures.WINTER_SNOWMAN, ScaleType.KeepRatio);
        // WinterDraw lays one roadSnow per slab piece, stepped by the winter slab width.
        roadSnow = new Bitmap(textures, GLTextures.WINTER_ROAD_SNOW, ScaleType.KeepRatio);
        // Each snowman gets its own series and sprite, so their frames are kept apart.
        snowman1 = new MovingSprite(new BitmapSeriesDiff(textures, SNOWMAN_ID1, ScaleType.KeepRatio));
        snowman2 = new MovingSprite(new BitmapSeriesDiff(textures, SNOWMAN_ID2, ScaleType.KeepRatio));
        snowman3 = new MovingSprite(new BitmapSeriesDiff(textures, SNOWMAN_ID3, ScaleType.KeepRatio));
    }
}
