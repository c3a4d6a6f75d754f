/*
 * Blank spacer whose height comes from a dimension resource, which an XML attribute can only
 * raise. The spacer is shown only while the shared online flag from AppPreferences is false. Width
 * follows the usual measure-spec rules through chooseMeasureSize, while height ignores the
 * parent's spec. The online observer is registered on attach and removed on detach.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;

import com.valdetia.biker.R;
import com.valdetia.biker.application.preferences.AppPreferences;

public class BottomBarTooltipPlaceholder extends View {
    /**
     * Holds -1 only until initAttributes runs; every constructor path reaches initAttributes, so
     * onMeasure always sees a pixel size.
     */
    private int placeholderHeight = -1;
    final Observer<Boolean> onlineObserver = isOnline -> {
        // Online hides the spacer with GONE; offline shows it.
        setVisibility(isOnline ? View.GONE : View.VISIBLE);
    };
    public BottomBarTooltipPlaceholder(Context context) {
        this(context, null);
    }

    public BottomBarTooltipPlaceholder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarTooltipPlaceholder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = 21)
    public BottomBarTooltipPlaceholder(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs, defStyleAttr, defStyleRes);
    }

    void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Starts hidden until the online LiveData delivers a value after attach.
        setVisibility(GONE);
        placeholderHeight = getResources().getDimensionPixelSize(R.dimen.tooltip_placeholder_height);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.BottomBarTooltipPlaceholder, defStyleAttr,
                    defStyleRes);
            // Reads index 0 of the styleable array; the resource height is the default when the
            // attribute is absent.
            int customHeight = a.getDimensionPixelSize(0, placeholderHeight);
            // The attribute can only enlarge the height. With a 40 px resource, a 24 px attribute
            // keeps 40, while a 56 px attribute gives 56.
            if (customHeight > placeholderHeight) {
                placeholderHeight = customHeight;
            }
            a.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppPreferences.isBikerOnlineLiveData().observeForever(onlineObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppPreferences.isBikerOnlineLiveData().removeObserver(onlineObserver);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is placeholderHeight whatever heightMeasureSpec says; only the width is resolved
        // against the parent.
        setMeasuredDimension(chooseMeasureSize(getSuggestedMinimumWidth(), widthMeasureSpec), placeholderHeight);
    }

    /**
     * EXACTLY takes the spec size, AT_MOST takes the smaller of the default and the limit, and
     * UNSPECIFIED keeps the default. For example, a default of 0 with AT_MOST 300 gives 0.
     */
    private static int chooseMeasureSize(int defaultSize, int spec) {
        int result;
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(defaultSize, size);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                result = defaultSize;
        }
        return result;
    }
}
