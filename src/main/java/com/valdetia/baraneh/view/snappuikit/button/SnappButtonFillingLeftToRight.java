/*
 * Fills the given RectF in place, with its left edge held at 0 and its right edge moving from 0
 * toward width. For example, progress 40 sets the right edge to 40, and complete() sets it to
 * width.
 */
package com.valdetia.baraneh.view.snappuikit.button;

import android.graphics.RectF;

public class SnappButtonFillingLeftToRight implements SnappButtonFillingHandler {

    private final RectF rect;
    private final int width;

    public SnappButtonFillingLeftToRight(RectF rect, int width) {
        this.rect = rect;
        this.width = width;
        this.rect.left = 0;
        reset();
    }

    @Override
    public void reset() {
        this.rect.right = 0.0f;
    }

    @Override
    public void handleDirection(int progress) {
        this.rect.right = progress;
    }

    @Override
    public void complete() {
        this.rect.right = width;
    }
}
