package com.melverio.turbo.resource.pic;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.Texture;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.Game;
import com.melverio.turbo.GLTextures;

/**
 * Road pieces per season (0 spring, 1 summer, 2 autumn, 3 winter) and the fix values RoadFactory
 * lays them out with. Cliff fixes: 0 left piece width less the one unit RoadUnit overlaps, 1 the
 * surface's height above the pieces' bottom, 2 right piece width, 3 middle piece width less the
 * overlap. Slab fixes: 0 and 2 are 0 (slab pieces do not overlap), 1 as for cliffs, 3 the slab
 * piece width.
 */
public class RoadRes {

    /**
     * Per season: left, the three middle variants, right, slab.
     */
    private final static int[][] ROAD_ID = {
            {GLTextures.SPRING_ROAD_LEFT, GLTextures.SPRING_ROAD_MID1, GLTextures.SPRING_ROAD_MID2,
                    GLTextures.SPRING_ROAD_MID3, GLTextures.SPRING_ROAD_RIGHT, GLTextures.SPRING_ROAD_SLAB},
            {GLTextures.SUMMER_ROAD_LEFT, GLTextures.SUMMER_ROAD_MID1, GLTextures.SUMMER_ROAD_MID2,
                    GLTextures.SUMMER_ROAD_MID3, GLTextures.SUMMER_ROAD_RIGHT, GLTextures.SUMMER_ROAD_SLAB},
            {GLTextures.AUTUMN_ROAD_LEFT, GLTextures.AUTUMN_ROAD_MID1, GLTextures.AUTUMN_ROAD_MID2,
                    GLTextures.AUTUMN_ROAD_MID3, GLTextures.AUTUMN_ROAD_RIGHT, GLTextures.AUTUMN_SLAB},
            {GLTextures.WINTER_ROAD_LEFT, GLTextures.WINTER_ROAD_MID1, GLTextures.WINTER_ROAD_MID2,
                    GLTextures.WINTER_ROAD_MID3, GLTextures.WINTER_ROAD_RIGHT, GLTextures.WINTER_ROAD_SLAB}};

    /**
     * The pieces' top edge (grass, snow) stands this far above the walking surface.
     */
    private final static int LIP = 8;

    private static Bitmap[][] _road;
    private static int[][] _cliffFix;
    private static int[][] _slabFix;

    public static int getCliffFix(int season, int idx) {
        return _cliffFix[season][idx];
    }

    public static int getSlabFix(int season, int idx) {
        return _slabFix[season][idx];
    }

    public static Bitmap getCliffLeft(int season) {
        return _road[season][0];
    }

    /**
     * One of the three middle variants, at random.
     */
    public static Bitmap getCliffMid(int season) {
        return _road[season][1 + Game.getRandom().nextInt(3)];
    }

    public static Bitmap getCliffRight(int season) {
        return _road[season][4];
    }

    public static Bitmap getSlab(int season) {
        return _road[season][5];
    }

    public static void init(GLTextures textures) {
        _road = new Bitmap[4][6];
        _cliffFix = new int[4][];
        _slabFix = new int[4][];
        for (int s = 0; s < 4; s++) {
            for (int i = 0; i < 6; i++) {
                _road[s][i] = new Bitmap(textures, ROAD_ID[s][i], ScaleType.KeepRatio);
            }
            Texture left = textures.getGLTexture(ROAD_ID[s][0]);
            Texture mid = textures.getGLTexture(ROAD_ID[s][1]);
            Texture right = textures.getGLTexture(ROAD_ID[s][4]);
            Texture slab = textures.getGLTexture(ROAD_ID[s][5]);
            _cliffFix[s] = new int[]{left.width() - 1, mid.height() - LIP, right.width(), mid.width() - 1};
            _slabFix[s] = new int[]{0, slab.height() - LIP, 0, slab.width()};
        }
    }
}
