/*
 * An ImageView whose measured size keeps the drawable's aspect ratio when one measure-spec size is
 * zero. With no drawable it measures 0 by 0; when both sizes are non-zero they are used as given,
 * even if the ratio differs.
 */
package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ScaleImageView extends AppCompatImageView {
    public ScaleImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            Drawable d = getDrawable();
            if (d == null) {
                setMeasuredDimension(0, 0);
            } else {
                int myWidth = MeasureSpec.getSize(widthMeasureSpec);
                int myHeight = MeasureSpec.getSize(heightMeasureSpec);
                // Both zero leaves nothing to derive a size from, so the view measures 0 by 0.
                if (myHeight == 0 && myWidth == 0) {
                    setMeasuredDimension(myWidth, myHeight);
                } else {
                    if (myHeight == 0) {
                        // Height follows the drawable's ratio: width 300 with a 400 by 200
                        // drawable gives 300 * 200 / 400 = 150.
                        myHeight = myWidth * d.getIntrinsicHeight() / d.getIntrinsicWidth();
                        setMeasuredDimension(myWidth, myHeight);
                    } else {
                        if (myWidth == 0) {
                            // Same ratio the other way: height 150 with a 400 by 200 drawable
                            // gives width 300.
                            myWidth = myHeight * d.getIntrinsicWidth() / d.getIntrinsicHeight();
                            setMeasuredDimension(myWidth, myHeight);
                        } else {
                            setMeasuredDimension(myWidth, myHeight);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            // Any exception while measuring, such as integer division by a zero intrinsic size,
            // falls back to the default ImageView measurement.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
