/*
 * A SwitchCompat that keeps its own reference to the checked-change listener, so its checked state
 * can be set or toggled with or without notifying that listener.
 */
package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class CustomSwitch extends SwitchCompat {

    public CustomSwitch(Context context) {
        super(context);
    }

    /**
     * When triggerListener is false, the listener is detached, the state is changed and the stored
     * listener is put back, so no callback fires.
     */
    public void setChecked(boolean checked, boolean triggerListener) {
        if (!triggerListener) {
            super.setOnCheckedChangeListener(null);
            super.setChecked(checked);
            super.setOnCheckedChangeListener(checkedListener);
        } else {
            super.setChecked(checked);
        }
    }

    /**
     * The override below keeps this field in step, so the silent paths can reattach the current
     * listener.
     */
    private OnCheckedChangeListener checkedListener;

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void toggle(boolean triggerListener) {
        if (!triggerListener) {
            super.setOnCheckedChangeListener(null);
            super.toggle();
            super.setOnCheckedChangeListener(checkedListener);
        } else {
            super.toggle();
        }
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
