/*
 * Holds the camera view model's fully qualified class name in a public, non-final static string.
 */
package com.valdetia.media.capture.camera.presenter;

public abstract class CameraViewModelClassName {

    public static String viewModelClassName = "com.valdetia.media.capture.camera.presenter.CameraViewModel";
}
