/*
 * An ImageView that takes the full width it is offered and sets its height from the drawable's
 * aspect ratio; without a drawable it measures like a plain ImageView.
 */
package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class WidthImageView extends AppCompatImageView {


    public WidthImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            int myWidth = MeasureSpec.getSize(widthMeasureSpec);
            // Rounds up so the image is not cut short: width 300 with a 101 by 50 drawable gives
            // 148.5, which becomes 149.
            int h = (int) Math.ceil((float) myWidth * d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(myWidth, h);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    public WidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidthImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
