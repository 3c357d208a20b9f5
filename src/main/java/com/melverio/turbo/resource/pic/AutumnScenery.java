/*
 * Holds the autumn scenery pictures as static fields for AutumnDraw: init builds each one from its
 * texture id with KeepRatio scaling and wraps two four-frame rabbit series in MovingSprite
 * objects. AutumnDraw copies the house, tree and front-row references into its arrays when it is
 * built, so init has to run before any AutumnDraw is made; running init again replaces the fields
 * but leaves those copies on the old pictures.
 */
package com.melverio.turbo.resource.pic;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesDiff;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.maingame.road.MovingSprite;

/**
 * Static autumn scenery bitmaps and two animated sprites. All fields are null until init runs.
 */
public class AutumnScenery {

    /**
     * Frames of the first rabbit, in the order BitmapSeriesDiff receives them.
     */
    private final static int[] RABBIT_ID1 = {GLTextures.AUTUMN_RABBIT1_1, GLTextures.AUTUMN_RABBIT1_2,
            GLTextures.AUTUMN_RABBIT1_3, GLTextures.AUTUMN_RABBIT1_4};

    private final static int[] RABBIT_ID2 = {GLTextures.AUTUMN_RABBIT2_1, GLTextures.AUTUMN_RABBIT2_2,
            GLTextures.AUTUMN_RABBIT2_3, GLTextures.AUTUMN_RABBIT2_4};

    /**
     * The house, tree and dieTree pictures fill AutumnDraw's back row; lamp is drawn on its own at
     * the right end of cliffs three pieces long.
     */
    public static Bitmap house1;
    public static Bitmap house2;
    public static Bitmap house3;
    public static Bitmap tree1;
    public static Bitmap tree2;
    public static Bitmap tree3;
    public static Bitmap dieTree1;
    public static Bitmap dieTree2;
    public static Bitmap lamp;

    /**
     * Front-row pictures for AutumnDraw's _front.
     */
    public static Bitmap sign;
    public static Bitmap railing;
    public static Bitmap mushroom1;
    public static Bitmap mushroom2;
    public static Bitmap reed1;
    public static Bitmap reed2;
    public static Bitmap squirrel1;
    public static Bitmap squirrel2;
    public static Bitmap treeStump1;
    public static Bitmap treeStump2;

    /**
     * Hang under the slab pieces.
     */
    public static Bitmap slabOrnament1;
    public static Bitmap slabOrnament2;

    /**
     * Picked by AutumnDraw from _typeRate; being static, each sprite is one object shared by every
     * autumn road that shows it.
     */
    public static MovingSprite rabbit1;
    public static MovingSprite rabbit2;

    /**
     * Each call makes a new object for every field, so references taken earlier keep the old ones.
     */
    public static void init(GLTextures textures) {
        house1 = new Bitmap(textures, GLTextures.AUTUMN_HOUSE1, ScaleType.KeepRatio);
        house2 = new Bitmap(textures, GLTextures.AUTUMN_HOUSE2, ScaleType.KeepRatio);
        house3 = new Bitmap(textures, GLTextures.AUTUMN_HOUSE3, ScaleType.KeepRatio);
        tree1 = new Bitmap(textures, GLTextures.AUTUMN_TREE1, ScaleType.KeepRatio);
        tree2 = new Bitmap(textures, GLTextures.AUTUMN_TREE2, ScaleType.KeepRatio);
        tree3 = new Bitmap(textures, GLTextures.AUTUMN_TREE3, ScaleType.KeepRatio);
        dieTree1 = new Bitmap(textures, GLTextures.AUTUMN_DIETREE1, ScaleType.KeepRatio);
        dieTree2 = new Bitmap(textures, GLTextures.AUTUMN_DIETREE2, ScaleType.KeepRatio);
        lamp = new Bitmap(textures, GLTextures.AUTUMN_LAMP, ScaleType.KeepRatio);
        sign = new Bitmap(textures, GLTextures.AUTUMN_SIGN, ScaleType.KeepRatio);
        railing = new Bitmap(textures, GLTextures.AUTUMN_RAILING, ScaleType.KeepRatio);
        mushroom1 = new Bitmap(textures, GLTextures.AUTUMN_MUSHROOM1, ScaleType.KeepRatio);
        mushroom2 = new Bitmap(textures, GLTextures.AUTUMN_MUSHROOM2, ScaleType.KeepRatio);
        reed1 = new Bitmap(textures, GLTextures.AUTUMN_REED1, ScaleType.KeepRatio);
        reed2 = new Bitmap(textures, GLTextures.AUTUMN_REED2, ScaleType.KeepRatio);
        squirrel1 = new Bitmap(textures, GLTextures.AUTUMN_SQUIRREL1, ScaleType.KeepRatio);
        squirrel2 = new Bitmap(textures, GLTextures.AUTUMN_SQUIRREL2, ScaleType.KeepRatio);
        treeStump1 = new Bitmap(textures, GLTextures.AUTUMN_TREESTUMP1, ScaleType.KeepRatio);
        treeStump2 = new Bitmap(textures, GLTextures.AUTUMN_TREESTUMP2, ScaleType.KeepRatio);
        // Two kinds that AutumnDraw alternates along a slab.
        slabOrnament1 = new Bitmap(textures, GLTextures.AUTUMN_SLAB_ORNAMENT1, ScaleType.KeepRatio);
        slabOrnament2 = new Bitmap(textures, GLTextures.AUTUMN_SLAB_ORNAMENT2, ScaleType.KeepRatio);
        // Each rabbit gets its own series object, so the two keep separate frames.
        rabbit1 = new MovingSprite(new BitmapSeriesDiff(textures, RABBIT_ID1, ScaleType.KeepRatio));
        rabbit2 = new MovingSprite(new BitmapSeriesDiff(textures, RABBIT_ID2, ScaleType.KeepRatio));
    }
}
