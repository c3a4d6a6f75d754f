/*
 * Reports camera support; isSupported returns true unconditionally, so any check on it passes.
 */
package com.valdetia.media.capture.camera.presenter;

public abstract class CameraAvailability {
    public static boolean isSupported() {
        return true;
    }
}
