/*
 * Holds a public, non-final static tag string with the same value as the camera view model's class
 * name.
 */
package com.valdetia.media.capture.camera.presenter;

public abstract class CameraViewModelTag {

    public static String viewModelTag = "com.valdetia.media.capture.camera.presenter.CameraViewModel";
}
