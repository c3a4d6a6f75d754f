/*
 * Data-binding adapter that forwards a checked-state change to a shared listener together with a
 * fixed index, so that one listener can serve several bound views.
 */
package com.valdetia.biker.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // listener field
    final Listener listener;
    // variable index
    final int index;

    public OnCheckedChangeListener(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean variable) {
        // Passes the index from construction along with the view and its new checked state.
        listener._internalCallbackOnCheckedChanged(index, view, variable);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int index, CompoundButton view, boolean variable);
    }
}
