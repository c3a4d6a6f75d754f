/*
 * An image view whose measured width follows its height and the aspect ratio of its drawable.
 */
package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class HeightImageView extends AppCompatImageView {
    public HeightImageView(Context context) {
        super(context);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final Drawable drawable = getDrawable();
        if (drawable != null) {
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            // Width is the height times the drawable's intrinsic width-to-height ratio, rounded
            // up; height 200 with a 300x150 drawable gives 400. The width spec is ignored here.
            int width = (int) Math.ceil((float) height * (float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public HeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
