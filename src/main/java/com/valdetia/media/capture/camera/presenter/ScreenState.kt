/*
 * Models the camera screen's two modes: live capture, holding camera settings and recording
 * progress, or preview of the captured media by its URI.
 */
package com.valdetia.media.capture.camera.presenter

import android.net.Uri
import androidx.camera.core.CameraSelector
import kotlin.time.Duration

sealed interface ScreenState {
    data class CaptureState(
        val cameraStatus: CameraStatus,
        val cameraSelector: CameraSelector,
        val flashMode: FlashMode,
        val zoomScale: Float,
        val audioAmplitude: Double,
        val recordedDuration: Duration,
    ) : ScreenState

    data class PreviewState(val mediaUri: Uri) : ScreenState
}
