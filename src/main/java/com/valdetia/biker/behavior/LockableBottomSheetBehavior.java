package com.valdetia.biker.behavior;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet behaviour that a locked sheet's user cannot drag; it still moves when its state
 * is set from code.
 */
public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public LockableBottomSheetBehavior(boolean locked) {
        setDraggable(!locked);
    }
}
