/*
 * Loads the summer scenery props as static bitmaps and builds two animated octopus sprites from
 * frame texture lists. init must run before any field is read. Each call replaces every field with
 * new objects.
 */
package com.melverio.turbo.resource.pic;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesDiff;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.maingame.road.MovingSprite;

public class SummerScenery {

    /**
     * OCT_ID1 and OCT_ID2 each list four texture ids. Each list is handed whole to one
     * BitmapSeriesDiff, so each octopus is built from four images.
     */
    private final static int[] OCT_ID1 = {GLTextures.SUMMER_OCTOPUS1_1, GLTextures.SUMMER_OCTOPUS1_2, GLTextures.SUMMER_OCTOPUS1_3, GLTextures.SUMMER_OCTOPUS1_4};

    private final static int[] OCT_ID2 = {GLTextures.SUMMER_OCTOPUS2_1, GLTextures.SUMMER_OCTOPUS2_2, GLTextures.SUMMER_OCTOPUS2_3, GLTextures.SUMMER_OCTOPUS2_4};

    /**
     * The prop fields stay null until init assigns them. Other code reads them directly as public
     * statics.
     */
    public static Bitmap fishShelf;
    public static Bitmap clothShelf;
    public static Bitmap woodBox;
    public static Bitmap paperBox1;
    public static Bitmap paperBox2;
    public static Bitmap house1;
    public static Bitmap house2;
    public static Bitmap house3;
    public static Bitmap tree1;
    public static Bitmap tree2;
    public static Bitmap tree3;
    public static Bitmap starFish1;
    public static Bitmap starFish2;

    public static Bitmap sign1;
    public static Bitmap sign2;
    public static Bitmap sign3;

    public static Bitmap chair;
    public static Bitmap lamp;
    public static Bitmap umbrella;
    public static Bitmap pipe;

    /**
     * Each MovingSprite wraps its own BitmapSeriesDiff, so the two octopuses do not share frame
     * objects.
     */
    public static MovingSprite octups1;
    public static MovingSprite octups2;

    public static void init(GLTextures textures) {

        fishShelf = new Bitmap(textures, GLTextures.SUMMER_FISHSHELF, ScaleType.KeepRatio);
        clothShelf = new Bitmap(textures, GLTextures.SUMMER_CLOTHSHELF, ScaleType.KeepRatio);
        woodBox = new Bitmap(textures, GLTextures.SUMMER_WOODBOX, ScaleType.KeepRatio);
        paperBox1 = new Bitmap(textures, GLTextures.SUMMER_PAPERBOX1, ScaleType.KeepRatio);
        paperBox2 = new Bitmap(textures, GLTextures.SUMMER_PAPERBOX2, ScaleType.KeepRatio);
        house1 = new Bitmap(textures, GLTextures.SUMMER_HOUSE1, ScaleType.KeepRatio);
        house2 = new Bitmap(textures, GLTextures.SUMMER_HOUSE2, ScaleType.KeepRatio);
        house3 = new Bitmap(textures, GLTextures.SUMMER_HOUSE3, ScaleType.KeepRatio);
        tree1 = new Bitmap(textures, GLTextures.SUMMER_TREE1, ScaleType.KeepRatio);
        tree2 = new Bitmap(textures, GLTextures.SUMMER_TREE2, ScaleType.KeepRatio);
        tree3 = new Bitmap(textures, GLTextures.SUMMER_TREE3, ScaleType.KeepRatio);
        starFish1 = new Bitmap(textures, GLTextures.SUMMER_STARFISH1, ScaleType.KeepRatio);
        starFish2 = new Bitmap(textures, GLTextures.SUMMER_STARFISH2, ScaleType.KeepRatio);
        sign1 = new Bitmap(textures, GLTextures.SUMMER_SIGN1, ScaleType.KeepRatio);
        sign2 = new Bitmap(textures, GLTextures.SUMMER_SIGN2, ScaleType.KeepRatio);
        sign3 = new Bitmap(textures, GLTextures.SUMMER_SIGN3, ScaleType.KeepRatio);
        chair = new Bitmap(textures, GLTextures.SUMMER_CHAIR, ScaleType.KeepRatio);
        lamp = new Bitmap(textures, GLTextures.SUMMER_LAMB, ScaleType.KeepRatio);
        umbrella = new Bitmap(textures, GLTextures.SUMMER_UMBRELLA, ScaleType.KeepRatio);
        pipe = new Bitmap(textures, GLTextures.SUMMER_PIPE, ScaleType.KeepRatio);
        // The octopuses use the same KeepRatio scaling as the static props above.
        octups1 = new MovingSprite(new BitmapSeriesDiff(textures, OCT_ID1, ScaleType.KeepRatio));
        octups2 = new MovingSprite(new BitmapSeriesDiff(textures, OCT_ID2, ScaleType.KeepRatio));
    }
}
