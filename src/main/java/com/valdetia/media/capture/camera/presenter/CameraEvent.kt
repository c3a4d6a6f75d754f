/*
 * Defines the closed set of events the camera screen can send: flash and zoom changes, camera
 * switching, preview startup, capture actions, and acknowledgement of a shown message.
 */
package com.valdetia.media.capture.camera.presenter

import androidx.camera.core.Preview
import androidx.lifecycle.LifecycleOwner
import com.valdetia.common.presentation.text.UiString
import com.valdetia.media.capture.camera.models.MediaType

sealed interface CameraEvent {
    data class CameraFlashModeChange(val flashMode: FlashMode) : CameraEvent

    data class CameraZoomChange(val zoomScale: Float) : CameraEvent

    data class SwitchCamera(
        val lifecycleOwner: LifecycleOwner,
    ) : CameraEvent

    /**
     * Carries the lifecycle owner and surface provider that a CameraX preview binding needs, plus
     * the media type to capture.
     */
    data class StartPreview(
        val lifecycleOwner: LifecycleOwner,
        val surfaceProvider: Preview.SurfaceProvider,
        val mediaType: MediaType,
    ) : CameraEvent

    data object CaptureImage : CameraEvent

    data object CaptureVideo : CameraEvent

    data object SaveVideo : CameraEvent

    data object CaptureAgain : CameraEvent

    data class UserMessageShown(val message: UiString) : CameraEvent
}
