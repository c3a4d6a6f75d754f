/*
 * Single-method callback that reports a dismissal along with one scrollDown flag.
 */
package com.valdetia.biker.popup;

public interface BottomSheetCallback {
    void onDismiss(boolean scrollDown);
}
