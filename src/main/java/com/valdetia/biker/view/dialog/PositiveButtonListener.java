package com.valdetia.biker.view.dialog;

import android.view.View;

/**
 * The positive button of a SnappDialogFragment: runs the listener its builder was given, then resets
 * the dialog and dismisses it (the tone stops with it).
 */
class PositiveButtonListener implements View.OnClickListener {

    private final SnappDialogFragment fragment;

    PositiveButtonListener(SnappDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.positiveListener != null) {
            fragment.positiveListener.onClick(view);
        }
        fragment.resetAndDismiss();
    }
}
