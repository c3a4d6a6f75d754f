/*
 * Declares one callback for each picker source: camera, video, gallery and file.
 */
package com.valdetia.media.picker;

public interface MediaPickerActions {

    void onCameraClick();

    void onVideoClick();

    void onGalleryClick();

    void onFileClick();
}
