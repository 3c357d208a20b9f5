/*
 * Holds the sizes of one textured quad and a single index buffer shared by every quad drawer.
 */
package com.melverio.game.opengl;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class BitmapConstants {
	/** 每帧的顶点数 */
    public static final int FRAME_POINTS = 4;
    /** 每帧顶点坐标的 float 数 = FRAME_POINTS * 3 (x、y、z) */
    public static final int FRAME_POINT_FLOATS = FRAME_POINTS * 3;
    /** 每帧顶点坐标所占有的字节数 */
    public static final int FRAME_POINT_BYTES = FRAME_POINT_FLOATS * Float.SIZE / Byte.SIZE;

    /** 每帧的索引数(两个三角形) */
    public static final int FRAME_INDEXES = 6;
    /**
     * Six 16-bit indices take 12 bytes; a quad's 12 vertex floats take 48 bytes and its 8 texture
     * floats take 32.
     */
    public static final int FRAME_INDEXE_BYTES = FRAME_INDEXES * 2;

    /** 每帧纹理坐标的 float 数 = FRAME_POINTS * 2 */
    public static final int FRAME_TEXTURE_FLOATS = FRAME_POINTS * 2;
    public static final int FRAME_TEXTURE_BYTES = FRAME_TEXTURE_FLOATS * Float.SIZE / Byte.SIZE;

    /** float型到字节类型的换算比例*/
    public static final int FLOAT_TO_BYTES = Float.SIZE / Byte.SIZE;
    /** short型到字节类型的换算比例*/
    public static final int SHORT_TO_BYTES = Short.SIZE / Byte.SIZE;

    /**
     * The two triangles 0-1-3 and 1-2-3 share the 1-3 diagonal and together cover the four
     * corners.
     */
    protected static final short[] INDEX_ARRAY = { 0, 1, 3, 1, 2, 3 };
    /**
     * Filled once in the static block and rewound. Every drawer passes it to glDrawElements, so it
     * must not be written to.
     */
    protected static final ByteBuffer indicesBytes = ByteUtil.byteBuffer(FRAME_INDEXE_BYTES);
    static {
    	ShortBuffer indexBuffer = ByteUtil.asShortBuffer(indicesBytes);
    	indexBuffer.put(INDEX_ARRAY);
    	((Buffer) indexBuffer).position(0);
    }
}
