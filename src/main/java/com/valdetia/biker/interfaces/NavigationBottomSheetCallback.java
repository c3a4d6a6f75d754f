/*
 * Single-method callback, onDismiss, which takes no arguments and returns nothing.
 */
package com.valdetia.biker.interfaces;

public interface NavigationBottomSheetCallback {
    void onDismiss();
}
