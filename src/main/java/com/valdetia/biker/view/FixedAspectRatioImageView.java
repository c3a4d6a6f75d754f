/*
 * Image view that sizes itself to a fixed width-to-height ratio, read from XML attributes in init
 * with a 4:3 default. onMeasure fills the offered width and shrinks both sides when the derived
 * height would exceed a nonzero offered height.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.valdetia.biker.R;

/**
 * 5    7
 * <p>
 * w
 * <p>
 * 4    5.6
 * <p>
 * h
 */
public class FixedAspectRatioImageView extends AppCompatImageView {

    /**
     * Width and height terms of the ratio; onMeasure divides by each of them, so neither may be 0.
     */
    private int aspectRatioWidth = 4; // For example 4
    private int aspectRatioHeight = 3; // For example 3

    public FixedAspectRatioImageView(Context context) {
        super(context);
        init(context, null);
    }

    public FixedAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixedAspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);
        int width = originalWidth;
        // Integer math: width 400 at 4:3 gives height 300. If only 200 px of height is offered,
        // height becomes 200 and width 200*4/3 = 266 after truncation.
        int height = originalWidth * aspectRatioHeight/aspectRatioWidth;
        // An offered height of 0 is treated as no limit, so the ratio alone sets the height.
        if(height > originalHeight && originalHeight>0){
            height = originalHeight;
            width = height * aspectRatioWidth/aspectRatioHeight;
        }
        // Both specs are EXACTLY, so the superclass measures to these sizes whatever the
        // drawable's size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioImageView);
            // Styleable index 1 gives the width term and index 0 the height term, with defaults
            // matching the field defaults.
            aspectRatioWidth = typedArray.getInt(1, 4);
            aspectRatioHeight = typedArray.getInt(0, 3);
            typedArray.recycle();
        }
        setWillNotDraw(false);
    }

}
