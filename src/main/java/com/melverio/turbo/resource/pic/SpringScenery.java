/*
 * Holds the spring scenery pictures as static fields for SpringDraw: init builds each one from its
 * texture id with KeepRatio scaling and wraps a four-frame cat series in one MovingSprite.
 * SpringDraw copies the house, tree, cat, dog and railing references into its arrays when it is
 * built, so init has to run before any SpringDraw exists; a second init replaces the fields but
 * those arrays keep the first pictures.
 */
package com.melverio.turbo.resource.pic;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesDiff;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.maingame.road.MovingSprite;

/**
 * Static spring scenery bitmaps and one animated sprite. All fields are null until init runs.
 */
public class SpringScenery {

    /**
     * Frames of the cat sprite, in the order BitmapSeriesDiff receives them.
     */
    private final static int[] CAT_ID = {GLTextures.SPRING_CAT1_1, GLTextures.SPRING_CAT1_2,
            GLTextures.SPRING_CAT1_3, GLTextures.SPRING_CAT1_4};

    public static Bitmap house1;
    public static Bitmap house2;
    public static Bitmap tree1;
    public static Bitmap tree2;
    public static Bitmap tree3;
    public static Bitmap dogHouse;
    public static Bitmap lamp;

    /**
     * Front-row pictures, used by SpringDraw when its _typeRate is not a multiple of four.
     */
    public static Bitmap flower;
    public static Bitmap guidepost;
    public static Bitmap cat1;
    public static Bitmap cat2;
    public static Bitmap dog;
    public static Bitmap railing1;
    public static Bitmap railing2;

    /**
     * Left end, middle and right end of a railing as long as the cliff under it.
     */
    public static Bitmap railingLeft;
    public static Bitmap railingMid;
    public static Bitmap railingRight;

    /**
     * Drawn once per slab piece on slabs whose _typeRate is even.
     */
    public static Bitmap roadFlower;

    /**
     * The one animated cat, a single shared object for every spring road two or more pieces long.
     */
    public static MovingSprite cat;

    public static void init(GLTextures textures) {
        house1 = new Bitmap(textures, GLTextures.SPRING_HOUSE1, ScaleType.KeepRatio);
        house2 = new Bitmap(textures, GLTextures.SPRING_HOUSE2, ScaleType.KeepRatio);
        tree1 = new Bitmap(textures, GLTextures.SPRING_TREE1, ScaleType.KeepRatio);
        tree2 = new Bitmap(textures, GLTextures.SPRING_TREE2, ScaleType.KeepRatio);
        tree3 = new Bitmap(textures, GLTextures.SPRING_TREE3, ScaleType.KeepRatio);
        dogHouse = new Bitmap(textures, GLTextures.SPRING_DOGHOUSE, ScaleType.KeepRatio);
        lamp = new Bitmap(textures, GLTextures.SPRING_LAMP, ScaleType.KeepRatio);
        flower = new Bitmap(textures, GLTextures.SPRING_FLOWER, ScaleType.KeepRatio);
        guidepost = new Bitmap(textures, GLTextures.SPRING_GUIDEPOST, ScaleType.KeepRatio);
        cat1 = new Bitmap(textures, GLTextures.SPRING_CAT1, ScaleType.KeepRatio);
        cat2 = new Bitmap(textures, GLTextures.SPRING_CAT2, ScaleType.KeepRatio);
        dog = new Bitmap(textures, GLTextures.SPRING_DOG, ScaleType.KeepRatio);
        railing1 = new Bitmap(textures, GLTextures.SPRING_RAILING_01, ScaleType.KeepRatio);
        railing2 = new Bitmap(textures, GLTextures.SPRING_RAILING_02, ScaleType.KeepRatio);
        railingLeft = new Bitmap(textures, GLTextures.SPRING_RAILING_LEFT, ScaleType.KeepRatio);
        railingMid = new Bitmap(textures, GLTextures.SPRING_RAILING_MID, ScaleType.KeepRatio);
        railingRight = new Bitmap(textures, GLTextures.SPRING_RAILING_RIGHT, ScaleType.KeepRatio);
        roadFlower = new Bitmap(textures, GLTextures.SPRING_ROAD_FLOWER, ScaleType.KeepRatio);
        // Every init wraps a new series in a new MovingSprite, so a sprite held from before keeps
        // its old frames.
        cat = new MovingSprite(new BitmapSeriesDiff(textures, CAT_ID, ScaleType.KeepRatio));
    }
}
