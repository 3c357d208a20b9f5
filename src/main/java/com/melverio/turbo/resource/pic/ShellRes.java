package com.melverio.turbo.resource.pic;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;

/**
 * Shell pictures by shell type: 1 snow (freeze), 2 swap, 3 slow (enlace). Type 0 is an empty
 * clip slot and has no picture.
 */
public class ShellRes {

    private static Bitmap[] _shellList;

    public static Bitmap getPic(int type) {
        return _shellList[type];
    }

    public static void init(GLTextures textures) {
        _shellList = new Bitmap[4];

        _shellList[1] = new Bitmap(textures, GLTextures.SNOW_BALL, ScaleType.KeepRatio);
        _shellList[2] = new Bitmap(textures, GLTextures.SWAP_BALL, ScaleType.KeepRatio);
        _shellList[3] = new Bitmap(textures, GLTextures.SLOW_BALL, ScaleType.KeepRatio);
    }
}
