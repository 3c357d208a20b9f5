/*
 * Resolves a rectangle's size and position for the current Screen. Data holds a rectangle defined
 * against one screen, and LayoutSize either picks the Data for Screen.CURRENT_SCREEN from several
 * or rescales a single Data to it. getLeft and getTop turn the CENTER, TAIL and HEAD markers into
 * pixel offsets within the current screen and use other values as given. The single-Data
 * constructor and getFullSize need Screen.CURRENT_SCREEN to be set.
 */
package com.melverio.game.layout;

public class LayoutSize {

    /**
     * Markers for left or top; the rescaling Data constructor copies any negative value unchanged
     * instead of scaling it.
     */
    public static final int CENTER = -1;
    public static final int TAIL = -2;
    public static final int HEAD = -3;
    

    private Data _currentData;

    /**
     * Matches by reference, not by Screen.equals, so a Data must hold the CURRENT_SCREEN object
     * itself. The first match wins, and no match throws.
     */
    public LayoutSize(Data... datas) {
        final int count = datas.length;
        for (int i = 0; i < count; i++) {
            Data data = datas[i];
            if(data._screen == Screen.CURRENT_SCREEN){
                _currentData = data;
                return;
            }
        }
        throw new RuntimeException("Can't find the matched layout data");
    }

    public LayoutSize(Data data) {
        _currentData = new Data(Screen.CURRENT_SCREEN, data);
    }

    public static LayoutSize getFullSize() {
        Screen current = Screen.CURRENT_SCREEN;
        return new LayoutSize(new Data(current, 0, 0,
                current.getWidth(), current.getHeight()));
    }

    public int getHeight() {
        return _currentData._height;
    }

    public int getLeft() {
        int boundWidth = _currentData._screen.getWidth();
        switch (_currentData._left) {
        case CENTER:
            // Example: width 100 on a 480-wide screen gives left (480-100)/2 = 190.
            return (boundWidth - _currentData._width) / 2;
        case TAIL:
            return boundWidth - _currentData._width;
        case HEAD:
            return 0;
        default:
            return _currentData._left;
        }
    }

    public int getTop() {
        int boundHeight = _currentData._screen.getHeight();
        switch (_currentData._top) {
        case CENTER:
            return (boundHeight - _currentData._height) / 2;
        case TAIL:
            return boundHeight - _currentData._height;
        case HEAD:
            return 0;
        default:
            return _currentData._top;
        }
    }

    public int getWidth() {
        return _currentData._width;
    }

    public static class Data {

        private Screen _screen;
        private int _left;
        private int _top;
        private int _width;
        private int _height;
        private float _parentWidth;
        private float _parentHeight;

        /**
         * Parent sizes of -1 make the rescaling constructor place the rectangle against the whole
         * screen.
         */
        public Data(Screen screen, int left, int top, int width, int height) {
            this(screen, left, top, width, height, -1, -1);
        }

        public Data(Screen screen, Data other) {

            _screen = screen;

            // The smaller axis ratio keeps the aspect ratio and fits both axes. Example: 480x800
            // to 320x480 gives min(0.667, 0.6) = 0.6, so a 100x50 box becomes 60x30.
            float rate = Math.min(_screen.getWidth() * 1.0f
                    / other._screen.getWidth(), _screen.getHeight() * 1.0f
                    / other._screen.getHeight());

            _width = (int) (other._width * rate);
            _height = (int) (other._height * rate);
            // A -1 parent size stays negative after scaling, so the checks below still fall back
            // to the screen size.
            _parentWidth = other._parentWidth * rate;
            _parentHeight = other._parentHeight * rate;

            if (other._left < 0) {
                _left = other._left;
            } else {
                float targetParentWidth = _parentWidth < 0 ? screen.getWidth()
                        : _parentWidth;
                float otheParentWidth = other._parentWidth < 0 ? other._screen
                        .getWidth() : other._parentWidth;

                // Keeps the same fraction of free horizontal space. Example: left 190 and width
                // 100 in a 480-wide parent sit at 190/380 = 0.5 of the slack. At width 60 in a
                // 320-wide parent that gives 0.5 * 260 = 130. The division is in float, so zero
                // source slack gives NaN or infinity before the int cast.
                _left = (int) (other._left / (otheParentWidth - other._width) * (targetParentWidth - _width));

            }
            if (other._top < 0) {
                _top = other._top;
            } else {

                float targetParentHeight = _parentHeight < 0 ? screen
                        .getHeight() : _parentHeight;
                float otheParentHeight = other._parentHeight < 0 ? other._screen
                        .getHeight() : other._parentHeight;

                // Same slack-fraction mapping as for left, on the vertical axis.
                _top = (int) (other._top / (otheParentHeight - other._height) * (targetParentHeight - _height));
            }
        }

        public Data(Screen screen, int left, int top, int width, int height,
                int parentWidth, int parentHeight) {
            _screen = screen;
            _left = left;
            _top = top;
            _width = width;
            _height = height;

            _parentHeight = parentHeight;
            _parentWidth = parentWidth;
        }

    }

}
