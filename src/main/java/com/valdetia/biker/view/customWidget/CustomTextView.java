/*
 * A TextView that switches to the app's bundled font at the end of every constructor, through
 * init.
 */
package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.valdetia.biker.R;

public class CustomTextView extends AppCompatTextView {

    private Context context;

    public CustomTextView(Context context) {
        super(context);
        context = this.context;
        init();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        context = this.context;
        init();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        context = this.context;
        init();
    }

    public void init() {
        // isInEditMode is true inside the layout editor's preview. Font loading is skipped there,
        // so the preview renders with the default typeface.
        if (!isInEditMode()) {
            Typeface tf = ResourcesCompat.getFont(getContext(), R.font.iran_yekan_medium_fa_num);
            setTypeface(tf, Typeface.NORMAL);
        }
    }
}
