/*
 * A LinearLayout that acts as one Checkable item. Its checked flag is copied onto every Checkable
 * direct child found after inflation. The flag is also exposed to drawables as the checked state,
 * so selectors on the row can react. setChecked updates the flag, pushes it to the collected
 * children and refreshes the drawable state, which calls back into onCreateDrawableState.
 */
package com.valdetia.biker.view.dialog.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Set;

public class CheckableLinearLayout extends LinearLayout implements Checkable {
    /**
     * The state list that is merged into the drawable state while the row is checked.
     */
    private static final int[] checkedStateSet = {android.R.attr.state_checked};

    private boolean mChecked;
    /**
     * Filled once in onFinishInflate from direct children only; being a set, it holds each child
     * once.
     */
    private final Set<Checkable> mCheckableChildren = new HashSet<>();

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room to add the checked state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final int length = getChildCount();
        for (int i = 0; i < length; i++) {
            final View child = getChildAt(i);
            if (child instanceof Checkable) {
                mCheckableChildren.add((Checkable) child);
            }
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Returning early on an unchanged value skips pushing the state to the children again and
        // skips a drawable refresh.
        if (checked == mChecked) {
            return;
        }

        mChecked = checked;
        for (final Checkable c : mCheckableChildren) {
            c.setChecked(checked);
        }
        refreshDrawableState();
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
