/*
 * Adds camera and gallery choice callbacks to the confirm and cancel callbacks of PickerCallbacks.
 */
package com.valdetia.support.media.picker;

public interface PickerSession extends PickerCallbacks {

    void onCameraChosen();

    void onGalleryChosen();
}
