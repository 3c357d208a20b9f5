package com.melverio.turbo.resource.pic;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesDiff;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.util.AlignType;
import com.melverio.turbo.GLTextures;

/**
 * Runner pictures per card: 0 blue boy, 1 red boy, 2 blue girl, 3 red girl (cards 2 and 3 are
 * girls, as Player.reset expects). One series per card is shared by every runner on that card,
 * which is safe because Player sets the frame right before each draw.
 */
public class PlayerRes {

    /**
     * First id of each card's five pictures: jump, then run01 to run04.
     */
    private final static int[] FIRST_ID = {GLTextures.BLUE_BOY1_JUMP, GLTextures.RED_BOY1_JUMP,
            GLTextures.BLUE_GIRL_JUMP, GLTextures.RED_GIRL_JUMP};

    /**
     * Hit box per card around the runner's centre and feet: left reach, height, right reach.
     */
    private final static int[][] RECT = {{20, 68, 20}, {20, 68, 20}, {18, 66, 18}, {18, 66, 18}};

    private static Bitmap[] _jump;
    private static BitmapSeriesDiff[] _run;
    private static Bitmap _freeze;
    private static Bitmap _enlace;

    public static Bitmap getJumpPic(int card) {
        return _jump[card];
    }

    public static BitmapSeriesDiff getRunPic(int card) {
        return _run[card];
    }

    /**
     * idx 0 left reach, 1 height, 2 right reach.
     */
    public static int getRect(int card, int idx) {
        return RECT[card][idx];
    }

    public static Bitmap getFreezePic() {
        return _freeze;
    }

    public static Bitmap getEnlacePic() {
        return _enlace;
    }

    public static void init(GLTextures textures) {
        _jump = new Bitmap[4];
        _run = new BitmapSeriesDiff[4];
        for (int i = 0; i < 4; i++) {
            int id = FIRST_ID[i];
            _jump[i] = new Bitmap(textures, id, ScaleType.KeepRatio);
            // Frames stand on the same feet line, so they are aligned at the bottom.
            _run[i] = new BitmapSeriesDiff(textures, new int[]{id + 1, id + 2, id + 3, id + 4},
                    ScaleType.KeepRatio, AlignType.CENTER, AlignType.Bottom);
        }
        _freeze = new Bitmap(textures, GLTextures.STATUS_FREEZE, ScaleType.KeepRatio);
        _enlace = new Bitmap(textures, GLTextures.STATUS_SLOW, ScaleType.KeepRatio);
    }
}
