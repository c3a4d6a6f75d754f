package com.valdetia.biker.view.dialog;

/**
 * What a dialog manager does: show a built dialog, and dismiss the one with a tag or the one
 * showing.
 */
public interface DialogHandler {
    <T extends BaseSnappBuilder<T>> void showDialog(T builder);

    void dismissDialog(String tag);

    void dismissDialog();
}
