/*
 * Single-method callback that reports a dismissal along with one agree flag.
 */
package com.valdetia.biker.popup;

public interface PopupCallback {
    void onDismiss(boolean agree);
}
