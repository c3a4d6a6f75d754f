/*
 * Two no-argument callbacks, onConfirm and onCancel, for reporting confirmation or cancellation.
 */
package com.valdetia.support.media.picker;

public interface PickerCallbacks {

    void onConfirm();

    void onCancel();
}
