package com.valdetia.biker.view.dialog;

import android.view.View;

/**
 * The negative button of a SnappDialogFragment: runs the listener its builder was given, then resets
 * the dialog and dismisses it (the tone stops with it).
 */
class NegativeButtonListener implements View.OnClickListener {

    private final SnappDialogFragment fragment;

    NegativeButtonListener(SnappDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.negativeListener != null) {
            fragment.negativeListener.onClick(view);
        }
        fragment.resetAndDismiss();
    }
}
