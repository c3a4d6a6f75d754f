/*
 * Pin-entry field that recolors its character paints from the current text and hint colors on
 * every draw, so a color set through setTextColor shows at once.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public class SnappPinEntryEditText extends PinEntryEditText {
    public SnappPinEntryEditText(Context context) {
        super(context);
    }

    public SnappPinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappPinEntryEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Re-read on each draw so the paints track the latest text color. Typed characters take
        // the default text color and the single-char paint takes the current hint color, all set
        // before the base class draws with them.
        mOriginalTextColors = getTextColors();

        if (mOriginalTextColors != null) {
            mLastCharPaint.setColor(mOriginalTextColors.getDefaultColor());
            mCharPaint.setColor(mOriginalTextColors.getDefaultColor());
            mSingleCharPaint.setColor(getCurrentHintTextColor());
        }
        super.onDraw(canvas);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // Forces a redraw so onDraw picks up the new color.
        invalidate();
    }
}
