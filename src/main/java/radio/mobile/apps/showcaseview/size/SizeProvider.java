package radio.mobile.apps.showcaseview.size;

import android.graphics.Point;

/**
 * A simple interface that provides size of something.
 */
public interface SizeProvider {
    public Point getSize();

    /**
     * Returns a fixed 1000000 x 1000000 size, as a new Point on every call.
     */
    public static final SizeProvider UNLIMITED = new SizeProvider() {
        @Override
        public Point getSize() {
            return new Point(1000000, 1000000);
        }
    };
}
