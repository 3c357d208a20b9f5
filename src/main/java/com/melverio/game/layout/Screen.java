/*
 * Describes a display size, with fixed presets and a static CURRENT_SCREEN that isSupported sets
 * from the real display. The constructor orders the two sides by orientation: presets are stored
 * portrait, and the current screen in whichever orientation is asked for. equals ignores
 * orientation. setBounds changes the size in place and asks BmpScaler and CoordinateMapper to
 * update their scale when a side changes.
 */
package com.melverio.game.layout;

import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.game.opengl.scale.CoordinateMapper;

public class Screen {

    private int _width;
    private int _height;

    private Screen(int width, int height) {
        this(width, height, false);
    }

    private Screen(int width, int height, boolean landscape) {
        // Example: 800 and 480 give 800x480 in landscape and 480x800 otherwise.
        if (landscape) {
            _width = Math.max(width, height);
            _height = Math.min(width, height);
        } else {
            _width = Math.min(width, height);
            _height = Math.max(width, height);
        }
    }

    /**
     * Empty, so isSupported returns true for every size.
     */
    public static final Screen[] _excluded = new Screen[] {};

    /**
     * Public and mutable; each isSupported call replaces it, and LayoutSize compares Data screens
     * against it by reference.
     */
    public static Screen CURRENT_SCREEN;

    public static final Screen QVGA = new Screen(240, 320);

    public static final Screen WQVGA = new Screen(240, 400);

    public static final Screen WQVGA432 = new Screen(240, 432);

    public static final Screen HVGA = new Screen(320, 480);

    public static final Screen WVGA = new Screen(480, 800);

    public static final Screen WVGA854 = new Screen(480, 854);

    public static final Screen WSVGA = new Screen(600, 1024);

    public static final Screen WXGA = new Screen(800, 1200);

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof Screen)) {
            return false;
        }

        Screen other = (Screen) o;

        // Comparing the shorter and longer sides makes 480x800 equal to 800x480.
        int min = Math.min(_width, _height);
        int min2 = Math.min(other._width, other._height);

        int max = Math.max(_width, _height);
        int max2 = Math.max(other._width, other._height);

        return min == min2 && max == max2;

    }

    public int getHeight() {
        return _height;
    }

    public int getWidth() {
        return _width;
    }

    /**
     * Stores the sides exactly as passed, with no orientation ordering. The scalers are refreshed
     * only when a side actually changed.
     */
    public boolean setBounds(int width, int height) {

        boolean updated = false;

        if (_width != width) {
            _width = width;
            updated = true;
        }

        if (_height != height) {
            _height = height;
            updated = true;
        }

        if (updated) {
            BmpScaler.INSTANCE.updateScale();
            CoordinateMapper.INSTANCE.updateScale();
        }

        return updated;
    }

    public static boolean isSupported(int w, int h, boolean landscape) {

        // CURRENT_SCREEN is replaced before the check, so it holds the new size even when false is
        // returned.
        CURRENT_SCREEN = new Screen(w, h, landscape);

        boolean supported = true;
        for (Screen e : _excluded) {
            if (e.equals(CURRENT_SCREEN)) {
                supported = false;
                break;
            }
        }
        return supported;
    }

}
