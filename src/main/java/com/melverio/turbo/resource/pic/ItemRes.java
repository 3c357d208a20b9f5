/*
 * Holds five item pictures in a private array, indexed by an int type and read through getPic.
 * init must run first to build the array.
 */
package com.melverio.turbo.resource.pic;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;

public class ItemRes {

    private static Bitmap[] _itemList;

    /**
     * Reads the slot directly. Before init this throws NullPointerException, and for any type
     * outside 0 to 4 it throws ArrayIndexOutOfBoundsException.
     */
    public static Bitmap getPic(int type) {
        return _itemList[type];
    }

    public static void init(GLTextures textures) {
        // Index 3 is ITEM_SLOW and index 4 is ITEM_SWAP, regardless of the order in which they are
        // assigned below.
        _itemList = new Bitmap[5];

        _itemList[0] = new Bitmap(textures, GLTextures.ITEM_SPEED, ScaleType.KeepRatio);
        _itemList[1] = new Bitmap(textures, GLTextures.ITEM_SNOW_CANNON, ScaleType.KeepRatio);
        _itemList[2] = new Bitmap(textures, GLTextures.ITEM_JUMP, ScaleType.KeepRatio);
        _itemList[4] = new Bitmap(textures, GLTextures.ITEM_SWAP, ScaleType.KeepRatio);
        _itemList[3] = new Bitmap(textures, GLTextures.ITEM_SLOW, ScaleType.KeepRatio);

    }

}
