/*
 * A LinearLayout that gets its background from ViewUtils.generateBackgroundWithShadow in each of
 * its constructors, passing a white colour, the large margin and normal padding dimensions, the
 * border colour and bottom gravity; the background is set only once, at construction.
 */
package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.util.ViewUtils;

public class RoundLinerLayoutNormal extends LinearLayout {
    public RoundLinerLayoutNormal(Context context) {
        super(context);
        initBackground();
    }

    private void initBackground() {
        setBackground(ViewUtils.generateBackgroundWithShadow(this, R.color.white, R.dimen.margin_large, R.color.colorBorder, R.dimen.padding_normal, Gravity.BOTTOM));
    }

    public RoundLinerLayoutNormal(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    public RoundLinerLayoutNormal(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground();
    }
}
