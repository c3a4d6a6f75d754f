/*
 * Registers the camera capture destination in a navigation graph. The typed route's primitive
 * fields become photo or video camera arguments, and those arguments seed an assisted-injection
 * ViewModel whose lifecycle-aware state drives the screen. A finished capture leaves the screen by
 * popping the back stack with the capture id and the media URI under a fixed key. Enum-valued
 * fields travel as strings and are parsed with valueOf, so the route's strings must match the enum
 * constant names exactly.
 */
package app.capture

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.valdetia.media.capture.camera.CameraScreen
import com.valdetia.media.capture.camera.models.CameraArgs
import com.valdetia.media.capture.camera.models.CaptureButtonVariant
import com.valdetia.media.capture.camera.models.CaptureScreenConfig
import com.valdetia.media.capture.camera.models.CommonArgs
import com.valdetia.media.capture.camera.models.LensFacing
import com.valdetia.media.capture.camera.models.MediaType
import com.valdetia.media.capture.camera.presenter.CameraUiState
import com.valdetia.media.capture.camera.presenter.CameraViewModel
import kotlin.time.Duration.Companion.seconds
import mediacapture.CapturedMediaResult
import navigation.result.popWithResult

fun NavGraphBuilder.captureCameraScreen(
    navController: NavController,
    snackbarHostState: SnackbarHostState,
) {
    composable<CaptureCameraDestination> { backStackEntry ->
        val destination = backStackEntry.toRoute<CaptureCameraDestination>()
        // valueOf throws IllegalArgumentException when the route string matches no constant name,
        // so whoever builds the destination must use the exact MediaType names.
        val mediaType = MediaType.valueOf(destination.mediaType)

        // Both branches build identical CommonArgs, so a change to a shared option has to be made
        // in both. Only the video branch adds size, length and frame-rate limits.
        val cameraArgs = when (mediaType) {
            MediaType.PICTURE -> {
                CameraArgs.PhotoArgs(
                    CommonArgs(
                        overlay = destination.overlay,
                        aspectRatio = destination.aspectRatio,
                        resolution = CommonArgs.Resolution(
                            width = destination.resolutionWidth,
                            height = destination.resolutionHeight
                        ),
                        captureScreenConfig = destination.buildCaptureButtonConfig(),
                        initialLensFacing = destination.initialLensFacing?.let { LensFacing.valueOf(it) }
                    )
                )
            }

            MediaType.VIDEO -> {
                // The seconds extension turns fileLength into a Duration, so 30 in the route
                // becomes a 30-second limit, and a null value stays null.
                CameraArgs.VideoArgs(
                    CommonArgs(
                        overlay = destination.overlay,
                        aspectRatio = destination.aspectRatio,
                        resolution = CommonArgs.Resolution(
                            width = destination.resolutionWidth,
                            height = destination.resolutionHeight
                        ),
                        captureScreenConfig = destination.buildCaptureButtonConfig(),
                        initialLensFacing = destination.initialLensFacing?.let { LensFacing.valueOf(it) },
                    ),
                    fileSize = destination.fileSize,
                    fileLength = destination.fileLength?.seconds,
                    fps = destination.fps,
                )
            }
        }

        // Keying remember on cameraArgs keeps the same lambda across recompositions while the args
        // stay equal. hiltViewModel calls this factory only when it first creates the ViewModel
        // for this back stack entry, so later argument changes never reach an existing ViewModel.
        val creationCallback = remember(cameraArgs) {
            { factory: CameraViewModel.Factory ->
                factory.create(cameraArgs)
            }
        }

        val viewModel: CameraViewModel =
            hiltViewModel<CameraViewModel, CameraViewModel.Factory>(creationCallback = creationCallback)

        // The mediaCaptureId passed here is destination.id, and the id that CameraScreen reports
        // back to onMediaCaptured is what is returned to the previous screen.
        CameraScreen(
            uiState = viewModel.uiState.collectAsStateWithLifecycle().toCameraUiState(),
            eventSink = viewModel.eventSink,
            snackbarHostState = snackbarHostState,
            mediaCaptureId = destination.id,
            captureMessage = destination.verificationText,
            cameraArgs = cameraArgs,
            onMediaCaptured = { id, result -> navController.returnMediaResult(id = id, result = result) },
            modifier = Modifier.fillMaxSize(),
            fillContent = destination.shouldShowPreview
        )
    }
}

/**
 * Reading value during composition records the read, so the screen recomposes each time the
 * ViewModel emits a new state.
 */
private fun State<CameraUiState>.toCameraUiState(): CameraUiState {
    return value
}

/**
 * A null result still pops the screen, sending the id paired with a null URI under the MEDIA_URI
 * key.
 */
private fun NavController.returnMediaResult(
    id: Int,
    result: CapturedMediaResult?,
) {
    popWithResult(Pair(id, result?.mediaUri), "MEDIA_URI")
}

/**
 * A Default variant yields null, so no screen config is passed to the camera. Any other variant
 * copies the destination's title, content, description, step and back-icon fields together with
 * the parsed variant. An unrecognised variant name makes valueOf throw.
 */
private fun CaptureCameraDestination.buildCaptureButtonConfig(): CaptureScreenConfig? {
    val variant = CaptureButtonVariant.valueOf(captureButtonVariant)
    if (variant == CaptureButtonVariant.Default) return null

    return CaptureScreenConfig(
        titleRes = titleRes,
        titleArgRes = titleArgRes,
        contentTitleRes = contentTitleRes,
        contentTitleArgRes = contentTitleArgRes,
        descriptionRes = descriptionRes,
        descriptionArgRes = descriptionArgRes,
        stepCount = stepCount,
        stepIndex = stepIndex,
        shouldShowBackIcon = shouldShowBackIcon,
        captureButtonVariant = variant,
    )
}
