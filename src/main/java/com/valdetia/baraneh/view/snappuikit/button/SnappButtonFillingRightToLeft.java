/*
 * Fills the given RectF in place, with its right edge held at width and its left edge moving down
 * from width. For example, with width 200, progress 50 puts the left edge at 150, and complete()
 * sets it to 0.
 */
package com.valdetia.baraneh.view.snappuikit.button;

import android.graphics.RectF;

public class SnappButtonFillingRightToLeft implements SnappButtonFillingHandler {

    private final RectF rect;
    private final int width;

    public SnappButtonFillingRightToLeft(RectF rect, int width) {
        this.rect = rect;
        this.width = width;
        this.rect.right = width;
        reset();
    }

    @Override
    public void reset() {
        this.rect.left = width;
    }

    @Override
    public void handleDirection(int progress) {
        this.rect.left = width - progress;
    }

    @Override
    public void complete() {
        this.rect.left = 0;
    }
}
