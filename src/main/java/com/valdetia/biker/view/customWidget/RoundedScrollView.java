/*
 * A NestedScrollView with nested scrolling enabled that clips its onDraw output to a rounded
 * rectangle. Radii are set through setCorners or the data-binding corner adapter and stored as the
 * x/y pairs Path.addRoundRect expects; the clip path is rebuilt from the canvas clip bounds on
 * each draw.
 */
package com.valdetia.biker.view.customWidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;

public class RoundedScrollView extends NestedScrollView {


    /**
     * x and y radius pairs for top-left, top-right, bottom-right and bottom-left; zeros mean
     * square corners.
     */
    float[] cornerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};

    public RoundedScrollView(Context context) {
        super(context);
        init();
    }

    @BindingAdapter(value = "corner")
    public static void setCorner(RoundedScrollView layout, float corner) {
        layout.setCorners(corner);

    }

    void init() {
        setClipToPadding(true);
        setClipChildren(true);
        setNestedScrollingEnabled(true);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        Path clipPath = new Path();
        RectF rect = new RectF(canvas.getClipBounds());
        clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        // Clipping before super.onDraw limits the view's own drawing to the rounded area.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    public void setCorners(float all) {
        setCorners(all, all, all, all);
    }

    /**
     * Takes top-left, top-right, bottom-left, bottom-right but stores bottom-right before
     * bottom-left to match the array's clockwise order.
     */
    public void setCorners(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        cornerRadii[1] = cornerRadii[0] = topLeft;
        cornerRadii[3] = cornerRadii[2] = topRight;
        cornerRadii[5] = cornerRadii[4] = bottomRight;
        cornerRadii[7] = cornerRadii[6] = bottomLeft;
    }


    public RoundedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

}
