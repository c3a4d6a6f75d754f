/*
 * Declares a single no-argument callback, onDismissUpdate, for implementers to handle.
 */
package com.valdetia.biker.fragment;

public interface DismissUpdate {
    void onDismissUpdate();
}
