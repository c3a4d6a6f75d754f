/*
 * A button whose three constructors all run init, which sets a bundled bold font and replaces any
 * typeface given in XML or a style.
 */
package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.valdetia.biker.R;

public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        super(context);
        init();
    }

    public void init() {
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.iran_sans_bold);
        // The style is NORMAL because the bold weight comes from the font file itself.
        setTypeface(typeface, Typeface.NORMAL);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
