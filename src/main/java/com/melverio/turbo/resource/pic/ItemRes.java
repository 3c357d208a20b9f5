package com.melverio.turbo.resource.pic;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;

public class ItemRes {

    private static Bitmap[] _itemList;

    /**
     * There is no bounds check. A type outside 0 to 4 throws ArrayIndexOutOfBoundsException, and a
     * call before init throws NullPointerException.
     */
    public static Bitmap getPic(int type) {
        return _itemList[type];
    }

    public static void init(GLTextures textures) {
        _itemList = new Bitmap[5];

        _itemList[0] = new Bitmap(textures, 238, ScaleType.KeepRatio);
        _itemList[1] = new Bitmap(textures, 237, ScaleType.KeepRatio);
        _itemList[2] = new Bitmap(textures, 235, ScaleType.KeepRatio);
        _itemList[4] = new Bitmap(textures, 239, ScaleType.KeepRatio);
        _itemList[3] = new Bitmap(textures, 236, ScaleType.KeepRatio);

    }

}
