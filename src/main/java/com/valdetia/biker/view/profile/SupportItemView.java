/*
 * Inflates its own row layout into this RelativeLayout and, when created from XML, sets the title
 * text from the first attribute of its styleable. All four constructors pass their attribute set
 * and style defaults to initView. The code-only constructor passes null, so no attributes are
 * read. onBind is empty, so the bound Integer never changes the title and the text comes only from
 * XML.
 */
package com.valdetia.biker.view.profile;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.valdetia.biker.R;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class SupportItemView extends RelativeLayout implements GenericAdapterView<Integer> {

    TextView titleView;

    public SupportItemView(Context context) {
        super(context);
        initView(null, 0, 0);
    }

    private void initView(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Passing this with attachToRoot true puts the inflated children directly under this
        // layout, which is why the findViewById on the next step finds the title.
        LayoutInflater.from(getContext()).inflate(R.layout.view_support_item, this, true);

        titleView = findViewById(R.id.supportItemTitleTextView);

        if (attrs != null) {
            // defStyleAttr and defStyleRes are the values given to whichever constructor ran, or 0
            // when the constructor did not take them.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SupportItemView, defStyleAttr, defStyleRes);

            // Index 0 is the first attribute declared in the SupportItemView styleable. getString
            // returns null when the XML leaves that attribute out.
            titleView.setText(a.getString(0));

            // The TypedArray must not be read after recycle, so the text is copied out first.
            a.recycle();
        }
    }

    @Override
    public void onBind(Integer data, int position, Object payload) {

    }

    public SupportItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0, 0);
    }

    public SupportItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SupportItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs, defStyleAttr, defStyleRes);
    }
}
