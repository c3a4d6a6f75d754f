/*
 * Pins the right edge at limit and moves the left edge to limit - offset, so width equals offset;
 * limit 100 and offset 30 give left 70.
 */
package geometry;

import android.graphics.RectF;

public class LeftEdgeAdjuster implements RectAdjuster {

    public final RectF rect;
    public final int limit;

    public LeftEdgeAdjuster(RectF rect, int limit) {
        this.rect = rect;
        this.limit = limit;
        this.rect.right = limit;
        reset();
    }

    @Override
    public void adjust(int offset) {
        rect.left = limit - offset;
    }

    @Override
    public void reset() {
        rect.left = limit;
    }
}
