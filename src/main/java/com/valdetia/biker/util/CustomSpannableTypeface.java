/*
 * A text span that draws and measures its range with a given Typeface. It fakes bold and italic
 * when the paint's previous typeface had those styles and the new typeface lacks them.
 */
package com.valdetia.biker.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomSpannableTypeface extends TypefaceSpan {

    private final Typeface typeface;

    public CustomSpannableTypeface(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    private static void applyTypeface(Paint paint, Typeface tf) {
        int oldStyle;

        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // fake keeps the style bits the old typeface had and tf lacks, with a null old typeface
        // counted as style 0. An old BOLD_ITALIC typeface and a NORMAL tf give both bits, so bold
        // is faked and the text is skewed by -0.25.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

    public CustomSpannableTypeface(String family, Typeface type) {
        super(family);
        this.typeface = type;
    }

}
