/*
 * A FrameLayout that clips its own drawing to a rounded rectangle. Corner radii come from the XML
 * corner attribute, the data-binding corner adapter or setCorners, and are kept as the eight-value
 * x/y array Path.addRoundRect expects. onDraw builds a new clip path from the canvas clip bounds
 * each frame.
 */
package com.valdetia.biker.view.customWidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;

import com.valdetia.biker.R;

public class RoundedFrameLayout extends FrameLayout {

    /**
     * Pairs of x and y radii for top-left, top-right, bottom-right and bottom-left; all zeros
     * gives square corners.
     */
    float[] cornerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};

    public RoundedFrameLayout(Context context) {
        super(context);
        initAttributes(null);
    }

    /**
     * Lets a layout binding set one radius for all four corners.
     */
    @BindingAdapter(value = "corner")
    public static void setCorner(RoundedFrameLayout layout, float corner) {
        layout.setCorners(corner);

    }

    void initAttributes(AttributeSet set) {
        setClipToPadding(true);
        setClipChildren(true);
        // Needed so this ViewGroup's onDraw, where the clip is applied, is called.
        setWillNotDraw(false);
        if (set != null) {
            TypedArray a = getContext().obtainStyledAttributes(set, R.styleable.RoundedFrameLayout, 0, 0);
            // A missing attribute gives 0, leaving square corners.
            setCorners(a.getDimension(0, 0));
            a.recycle();
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        Path clipPath = new Path();
        RectF rect = new RectF(canvas.getClipBounds());
        clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        // The clip is set before super.onDraw so the view's own content is cut to the rounded
        // shape.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    public void setCorners(float all) {
        setCorners(all, all, all, all);
    }

    /**
     * Arguments come as top-left, top-right, bottom-left, bottom-right, but the array orders
     * corners clockwise, so bottom-right goes into slots 4 and 5 before bottom-left; new radii
     * show on the next draw.
     */
    public void setCorners(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        cornerRadii[1] = cornerRadii[0] = topLeft;
        cornerRadii[3] = cornerRadii[2] = topRight;
        cornerRadii[5] = cornerRadii[4] = bottomRight;
        cornerRadii[7] = cornerRadii[6] = bottomLeft;
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }
}
