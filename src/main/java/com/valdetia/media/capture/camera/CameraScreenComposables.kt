/*
 * Renders the camera screen in fixed sample states so that each state can be shown on its own.
 * Each composable builds a hand-made CameraUiState, either a CaptureState with status, camera,
 * flash, zoom and duration or a PreviewState holding a media Uri. It passes that state to
 * CameraScreen along with a message, args from CaptureArgsFactory and empty callbacks. Nothing is
 * shared between the functions, and each call creates its own SnackbarHostState.
 */
package com.valdetia.media.capture.camera

import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.valdetia.media.capture.camera.models.CaptureArgsFactory
import com.valdetia.media.capture.camera.presenter.CameraStatus
import com.valdetia.media.capture.camera.presenter.CameraUiState
import com.valdetia.media.capture.camera.presenter.FlashMode
import com.valdetia.media.capture.camera.presenter.ScreenState
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Holding the composables in an object gives them no shared fields, so calling them in any order
 * gives the same output.
 */
object CameraScreenComposables {

    // Ready to capture state - ready for photo capture
    @Composable
    fun ReadyScreenContent() {
        // Only this sample sets isLoading to true. It also pairs flash ON, a linearZoom of 1.0 and
        // a ten-second recording duration, so the ready layout appears with non-default controls.
        val snackbarHostState = SnackbarHostState()
        // The onEvent and onPanelChanged lambdas are empty, so any event the screen sends is
        // dropped. messageResId is 0 here as in every sample.
        CameraScreen(
            uiState = CameraUiState(
                screenState = ScreenState.CaptureState(
                    status = CameraStatus.READY,
                    selectedCamera = CameraSelector.DEFAULT_FRONT_CAMERA,
                    flashMode = FlashMode.ON,
                    zoomRatio = 1f,
                    linearZoom = 1.0,
                    recordingDuration = 10.seconds
                ),
                isLoading = true
            ),
            onEvent = {

            },
            snackbarHostState = snackbarHostState,
            messageResId = 0,
            message = "",
            args = CaptureArgsFactory.buildCommonArgs(),
            onPanelChanged = { _, _ -> }
        )
    }

    // Preview-ready state without a message
    @Composable
    fun PreviewScreenContent() {
        // This differs from the ready sample in status, flash, zoom and duration, and it passes a
        // null message rather than an empty string, which covers the null-message path.
        val snackbarHostState = SnackbarHostState()
        CameraScreen(
            uiState = CameraUiState(
                screenState = ScreenState.CaptureState(
                    status = CameraStatus.PREVIEW_READY,
                    selectedCamera = CameraSelector.DEFAULT_FRONT_CAMERA,
                    flashMode = FlashMode.OFF,
                    zoomRatio = 1F,
                    linearZoom = 0.0,
                    recordingDuration = Duration.ZERO
                )
            ),
            onEvent = {

            },
            snackbarHostState = snackbarHostState,
            messageResId = 0,
            message = null,
            args = CaptureArgsFactory.buildCommonArgs(),
            onPanelChanged = { _, _ -> }
        )
    }

    /**
     * This is the only function here that does not call CameraScreen. It draws just the filled
     * camera icon with a fixed content description.
     */
    @Composable
    fun DrawCameraButton() {
        Icon(
            imageVector = Icons.Filled.CameraAlt,
            contentDescription = "Camera Button"
        )
    }

    // Preview screen content - based on PreviewState
    @Composable
    fun UriScreenContent() {
        // The PreviewState holds Uri.EMPTY, so the preview branch is reached without pointing at
        // any stored media, and it uses the common capture args.
        val snackbarHostState = SnackbarHostState()
        CameraScreen(
            uiState = CameraUiState(
                screenState = ScreenState.PreviewState(
                    mediaUri = Uri.EMPTY
                )
            ),
            onEvent = {

            },
            snackbarHostState = snackbarHostState,
            messageResId = 0,
            message = "",
            args = CaptureArgsFactory.buildCommonArgs(),
            onPanelChanged = { _, _ -> }
        )
    }

    // Video recording state
    @Composable
    fun VideoRecordingScreenContent() {
        // The status is VIDEO_RECORDING but the duration is zero, so the recording layout shows a
        // zero elapsed time. It uses the video args and the same message text as the last sample.
        val snackbarHostState = SnackbarHostState()
        CameraScreen(
            uiState = CameraUiState(
                screenState = ScreenState.CaptureState(
                    status = CameraStatus.VIDEO_RECORDING,
                    selectedCamera = CameraSelector.DEFAULT_FRONT_CAMERA,
                    flashMode = FlashMode.OFF,
                    zoomRatio = 1f,
                    linearZoom = 0.0,
                    recordingDuration = Duration.ZERO
                )
            , ),
            onEvent = {

            },
            snackbarHostState = snackbarHostState,
            messageResId = 0,
            message = "من {نام راننده} هستم و در شرکت نمونه فعالیت میکنم.",
            args = CaptureArgsFactory.buildVideoArgs(),
            onPanelChanged = { _, _ -> }
        )
    }

    // Preview state with video args
    @Composable
    fun UriPreviewScreenContent() {
        // This matches UriScreenContent except for its args, which come from buildVideoArgs, so
        // the two samples differ only in which argument set reaches CameraScreen.
        val snackbarHostState = SnackbarHostState()
        CameraScreen(
            uiState = CameraUiState(
                screenState = ScreenState.PreviewState(
                    mediaUri = Uri.EMPTY
                )
            ),
            onEvent = {

            },
            snackbarHostState = snackbarHostState,
            messageResId = 0,
            message = "",
            args = CaptureArgsFactory.buildVideoArgs(),
            onPanelChanged = { _, _ -> }
        )
    }

    // Preview-ready state with a Persian message
    @Composable
    fun PreviewScreenWithTextContent() {
        // This uses the same capture state as PreviewScreenContent but passes message text and
        // video args. Its SnackbarHostState is created inline in the argument list rather than in
        // a local.
        CameraScreen(
            uiState = CameraUiState(
                screenState = ScreenState.CaptureState(
                    status = CameraStatus.PREVIEW_READY,
                    selectedCamera = CameraSelector.DEFAULT_FRONT_CAMERA,
                    flashMode = FlashMode.OFF,
                    zoomRatio = 1f,
                    linearZoom = 0.0,
                    recordingDuration = Duration.ZERO
                )
            ),
            onEvent = {

            },
            snackbarHostState = SnackbarHostState(),
            messageResId = 0,
            message = "من {نام راننده} هستم و در شرکت نمونه فعالیت میکنم.",
            args = CaptureArgsFactory.buildVideoArgs(),
            onPanelChanged = { _, _ -> }
        )
    }
}
