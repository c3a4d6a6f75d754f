package com.valdetia.biker.view.dialog;

import android.view.View;

/**
 * The neutral button of a SnappDialogFragment: runs the listener its builder was given, then resets
 * the dialog and dismisses it (the tone stops with it).
 */
class NeutralButtonListener implements View.OnClickListener {

    private final SnappDialogFragment fragment;

    NeutralButtonListener(SnappDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.neutralListener != null) {
            fragment.neutralListener.onClick(view);
        }
        fragment.resetAndDismiss();
    }
}
