/*
 * Pins the left edge at 0 and sets the right edge to offset, so width equals offset; reset returns
 * the width to zero.
 */
package geometry;

import android.graphics.RectF;

public class RightEdgeAdjuster implements RectAdjuster {

    public final RectF rect;
    public final int limit;

    public RightEdgeAdjuster(RectF rect, int limit) {
        this.rect = rect;
        this.limit = limit;
        this.rect.left = 0;
        reset();
    }

    @Override
    public void adjust(int offset) {
        rect.right = offset;
    }

    @Override
    public void reset() {
        rect.right = 0;
    }
}
