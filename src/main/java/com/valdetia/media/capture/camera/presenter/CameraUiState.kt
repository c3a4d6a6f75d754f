/*
 * Holds the camera screen's pending user messages, its current mode and a loading flag.
 */
package com.valdetia.media.capture.camera.presenter

import androidx.camera.core.CameraSelector
import com.valdetia.common.presentation.text.UiString
import kotlin.time.Duration

data class CameraUiState(
    val userMessages: List<UiString> = emptyList(),
    val screenState: ScreenState = ScreenState.CaptureState(
        cameraStatus = CameraStatus.NOT_READY,
        cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA,
        flashMode = FlashMode.OFF,
        zoomScale = 1f,
        audioAmplitude = 0.0,
        recordedDuration = Duration.ZERO,
    ),
    val isLoading: Boolean = false,
)
