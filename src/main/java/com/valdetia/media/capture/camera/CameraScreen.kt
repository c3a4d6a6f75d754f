/*
 * Renders the camera flow as Compose UI driven entirely by a CameraUiState, with every user action
 * sent back through eventSink as a CameraEvent rather than changing state locally. CameraScreen
 * chooses between a capture layout and a preview layout from the screen state. In capture, the
 * view finder reports its surface provider so the presenter can start the preview, and the bottom
 * controls are either a single round document button or a row of flash, shutter and camera-switch
 * controls. Results, or null when the user closes the screen, reach the caller through
 * onMediaCaptured together with mediaCaptureId.
 */
package com.valdetia.media.capture.camera

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import capture.R
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.valdetia.common.presentation.component.ValdeTiaTooltip
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.media.capture.camera.components.CameraSwitcher
import com.valdetia.media.capture.camera.components.ExoPlayer
import com.valdetia.media.capture.camera.components.FlashModeIndicator
import com.valdetia.media.capture.camera.components.RecordTimerText
import com.valdetia.media.capture.camera.components.ShutterButton
import com.valdetia.media.capture.camera.components.ViewFinder
import com.valdetia.media.capture.camera.models.CameraArgs
import com.valdetia.media.capture.camera.models.CaptureButtonVariant
import com.valdetia.media.capture.camera.models.CaptureScreenConfig
import com.valdetia.media.capture.camera.models.MediaType
import com.valdetia.media.capture.camera.models.mediaType
import com.valdetia.media.capture.camera.presenter.CameraEvent
import com.valdetia.media.capture.camera.presenter.CameraStatus
import com.valdetia.media.capture.camera.presenter.CameraUiState
import com.valdetia.media.capture.camera.presenter.ScreenState
import app.design.component.Button as ValdeTiaButton
import app.design.component.ValdeTiaLoadingIndicator
import kotlin.time.Duration
import mediacapture.CapturedMediaResult
import app.theme.ValdeTiaTheme
import app.theme.secondaryButtonColors

/**
 * Top-level screen that places the top bar, the state-specific content and the snackbar effect.
 * With fillContent false, no preview UI is drawn; the result is delivered automatically as soon as
 * the state holds a media Uri.
 */
@Composable
fun CameraScreen(
    uiState: CameraUiState,
    eventSink: (CameraEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    mediaCaptureId: Int,
    captureMessage: String?,
    cameraArgs: CameraArgs,
    onMediaCaptured: (id: Int, result: CapturedMediaResult?) -> Unit,
    modifier: Modifier = Modifier,
    fillContent: Boolean = true,
) {
    // The config may be null; CameraTopBar then shows no title and a close icon.
    val config = cameraArgs.common.captureScreenConfig
    Scaffold(
        modifier = modifier,
        topBar = {
            CameraTopBar(
                config = config,
                onBackClicked = { onMediaCaptured(mediaCaptureId, null) },
            )
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The layout depends only on screenState; isLoading and userMessages are read from the
            // outer uiState separately.
            when (val state = uiState.screenState) {
                is ScreenState.PreviewState -> {
                    // When true, the user reviews the media and must press submit. When false,
                    // CapturedMediaResultEffect reports the Uri without any user step.
                    if (fillContent) {
                        // weight(1f) is passed down so the media view takes the Column height left
                        // over after the divider and buttons that PreviewScreen also emits.
                        PreviewScreen(
                            uiState = state,
                            eventSink = eventSink,
                            mediaCaptureId = mediaCaptureId,
                            args = cameraArgs,
                            onMediaCaptured = onMediaCaptured,
                            modifier = Modifier.weight(1f),
                        )
                    } else {
                        // Emits no UI and only delivers the result, so the Column stays empty
                        // below the top bar in this mode.
                        CapturedMediaResultEffect(
                            id = mediaCaptureId,
                            mediaUri = state.mediaUri,
                            cameraArgs = cameraArgs,
                            onMediaCaptured = onMediaCaptured,
                        )
                    }
                }

                is ScreenState.CaptureState -> {
                    // isLoading comes from the outer uiState rather than from CaptureState and
                    // decides whether any capture controls are shown.
                    CaptureScreen(
                        state = state,
                        eventSink = eventSink,
                        isLoading = uiState.isLoading,
                        message = captureMessage,
                        args = cameraArgs,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
    // Sits outside the Scaffold, so messages are shown whichever screen state is active. Each
    // shown message is reported back as UserMessageShown, so the presenter learns it was
    // displayed.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { eventSink(CameraEvent.UserMessageShown(it)) },
    )
}

/**
 * Shows a title, step label and back arrow only for the Document button variant; every other case
 * gets an empty title and a close icon. Either icon calls onBackClicked, which CameraScreen maps
 * to a null result.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CameraTopBar(
    config: CaptureScreenConfig?,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    elevation: Dp = 1.dp,
) {
    // A null config makes this false, because null never equals Document, so a missing config
    // behaves like a non-document screen.
    val canShowBackButton = config?.captureButtonVariant == CaptureButtonVariant.Document
    TopAppBar(
        title = {
            if (canShowBackButton) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The title is skipped when titleRes is null; titleArgRes is optional and only
                    // fills a format argument when present.
                    config.titleRes?.let { titleRes ->
                        Text(
                            text = stringResourceWithOptionalArgument(
                                resId = titleRes,
                                argResId = config.titleArgRes,
                            ),
                            modifier = Modifier.weight(1f),
                            textAlign = TextAlign.Start,
                            style = ValdeTiaTheme.legacyTypography.titleLarge,
                        )
                    }
                    // Both values are required. For example, stepIndex 2 and stepCount 5 are
                    // passed in that order as the two format arguments of capture_step, and the
                    // label stays on the right because the title has weight(1f).
                    if (config.stepIndex != null && config.stepCount != null) {
                        Text(
                            text = stringResource(
                                R.string.capture_step,
                                config.stepIndex,
                                config.stepCount,
                            ),
                            modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                            textAlign = TextAlign.End,
                            style = ValdeTiaTheme.legacyTypography.bodySmall,
                        )
                    }
                }
            }
        },
        modifier = modifier.shadow(elevation = elevation),
        navigationIcon = {
            IconButton(onClick = onBackClicked) {
                Icon(
                    imageVector = when {
                        // The arrow needs both the document variant and shouldShowBackIcon; a
                        // document screen with shouldShowBackIcon false still gets the close icon.
                        canShowBackButton && config.shouldShowBackIcon -> Icons.AutoMirrored.Rounded.ArrowBack
                        else -> Icons.Rounded.Close
                    },
                    contentDescription = null,
                )
            }
        },
    )
}

/**
 * Emits its children straight into the caller's Column in this order: optional message banner,
 * view finder, timer or spacer, then either a loading indicator or the controls. The modifier,
 * which carries weight(1f), is given only to the view finder, so it takes the remaining height.
 */
@Composable
fun CaptureScreen(
    state: ScreenState.CaptureState,
    eventSink: (CameraEvent) -> Unit,
    isLoading: Boolean,
    message: String?,
    args: CameraArgs,
    modifier: Modifier = Modifier,
) {
    // Captured once in composition so both StartPreview and SwitchCamera hand the presenter the
    // same lifecycle owner to bind the camera to.
    val lifecycleOwner = LocalLifecycleOwner.current
    val isNotRecording = state.cameraStatus != CameraStatus.VIDEO_RECORDING
    // The timer appears only for video args with a positive fileLength while recording. For
    // example, a fileLength of 30 seconds during VIDEO_RECORDING shows the timer, while a null or
    // zero fileLength never does. The type check also smart-casts args, so args.fileLength can be
    // passed as totalTime below.
    val showRecordingTimer = args is CameraArgs.VideoArgs &&
        args.fileLength != null &&
        args.fileLength > Duration.ZERO &&
        state.cameraStatus == CameraStatus.VIDEO_RECORDING
    val isDocumentVariant =
        args.common.captureScreenConfig?.captureButtonVariant == CaptureButtonVariant.Document
    // The banner is drawn only when the caller supplies a captureMessage; a null message adds
    // nothing to the layout.
    if (null != message) {
        Surface(
            modifier = Modifier.padding(horizontal = 16.dp),
            shape = ValdeTiaTheme.shapes.medium,
            color = ValdeTiaTheme.colorScheme.textPrimary,
            contentColor = ValdeTiaTheme.colorScheme.inverseOnSurface,
        ) {
            Text(
                text = message,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),
                textAlign = TextAlign.Center,
            )
        }
    }
    // Preview starts only once the view finder's surface provider is ready. The StartPreview event
    // carries the media type so the presenter can set up photo or video capture.
    ViewFinder(
        onSurfaceProviderReady = { provider ->
            eventSink(
                CameraEvent.StartPreview(
                    lifecycleOwner = lifecycleOwner,
                    surfaceProvider = provider,
                    mediaType = args.mediaType,
                ),
            )
        },
        onZoomChange = { eventSink(CameraEvent.CameraZoomChange(it)) },
        aspectRatio = args.common.aspectRatio,
        modifier = modifier.padding(16.dp),
        overlayUrl = args.common.overlay,
        config = args.common.captureScreenConfig,
        showCaptureGuidance = isDocumentVariant,
    )
    // For non-document screens, the spacer keeps the same 34dp slot as the timer, so the controls
    // don't shift when recording starts. The document variant reserves neither.
    if (showRecordingTimer) {
        RecordTimerText(
            currentTime = state.recordedDuration,
            totalTime = args.fileLength,
            modifier = Modifier
                .fillMaxWidth()
                .height(34.dp)
                .padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
        )
    } else if (!isDocumentVariant) {
        Spacer(
            modifier = Modifier
                .height(34.dp)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
        )
    }
    // While loading, the 128dp indicator replaces the buttons and the tooltip, so no capture or
    // switch event can be sent.
    if (isLoading) {
        ValdeTiaLoadingIndicator(modifier = Modifier.height(128.dp))
    } else if (isDocumentVariant) {
        // Only photo capture is offered here. The fixed 68dp height holds the 52dp button plus its
        // shadow, above the navigation bar inset.
        DocumentCaptureButton(
            cameraStatus = state.cameraStatus,
            onCameraSwitch = { eventSink(CameraEvent.SwitchCamera(lifecycleOwner)) },
            onCaptureClick = { eventSink(CameraEvent.CaptureImage) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp)
                .navigationBarsPadding()
                .height(68.dp),
        )
    } else {
        // SpaceBetween puts flash on the left, the shutter in the middle and the camera switcher
        // on the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(64.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Receives the status, media type and selected camera, so ShutterButton's neighbour
            // can react to the current camera when changing flash mode. Changes go out as
            // CameraFlashModeChange.
            FlashModeIndicator(
                cameraStatus = state.cameraStatus,
                mediaType = args.mediaType,
                cameraSelector = state.cameraSelector,
                flashMode = state.flashMode,
                onClick = { eventSink(CameraEvent.CameraFlashModeChange(it)) },
            )
            // The three callbacks map to CaptureImage, CaptureVideo and SaveVideo. Which one fires
            // is decided inside ShutterButton from cameraStatus and mediaType, and audioAmplitude
            // is passed for display during recording.
            ShutterButton(
                cameraStatus = state.cameraStatus,
                mediaType = args.mediaType,
                onPhotoCapture = { eventSink(CameraEvent.CaptureImage) },
                onVideoRecordingStart = { eventSink(CameraEvent.CaptureVideo) },
                onVideoRecordingFinish = { eventSink(CameraEvent.SaveVideo) },
                audioLevel = state.audioAmplitude,
            )
            CameraSwitcher(
                cameraStatus = state.cameraStatus,
                onCameraSwitch = { eventSink(CameraEvent.SwitchCamera(lifecycleOwner)) },
            )
        }
        // The tip is hidden during recording and replaced by a 64dp spacer of the same height, so
        // the layout stays stable.
        if (isNotRecording) {
            ValdeTiaTooltip(
                text = when (args.mediaType) {
                    MediaType.PICTURE -> stringResource(R.string.photo_capture_tip)
                    MediaType.VIDEO -> stringResource(R.string.video_capture_tip)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp),
                chevronAlignment = Alignment.TopCenter,
                color = ValdeTiaTheme.colorScheme.inverseSurface,
                shape = RectangleShape,
                textColor = ValdeTiaTheme.colorScheme.inverseOnSurface,
            )
        } else {
            Spacer(modifier = Modifier.height(64.dp))
        }
    }
}

/**
 * Keyed on id, mediaUri and cameraArgs, so recomposition with the same values does not call
 * onMediaCaptured again. A new Uri or id delivers a new result.
 */
@Composable
fun CapturedMediaResultEffect(
    id: Int,
    mediaUri: Uri,
    cameraArgs: CameraArgs,
    onMediaCaptured: (id: Int, result: CapturedMediaResult?) -> Unit,
) {
    LaunchedEffect(id, mediaUri, cameraArgs) {
        onMediaCaptured(
            id,
            CapturedMediaResult(
                mediaUri = mediaUri,
                mediaType = cameraArgs.mediaType,
            ),
        )
    }
}

/**
 * Shows the captured picture with Coil or the captured video with the ExoPlayer component, cropped
 * to the configured aspect ratio and rounded. The divider and button row below are emitted into
 * the caller's Column, outside the weighted media view.
 */
@Composable
fun PreviewScreen(
    uiState: ScreenState.PreviewState,
    eventSink: (CameraEvent) -> Unit,
    mediaCaptureId: Int,
    args: CameraArgs,
    onMediaCaptured: (id: Int, result: CapturedMediaResult?) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (args.mediaType) {
        MediaType.PICTURE -> {
            // The painter loads the Uri asynchronously, and crossfade fades the image in once it
            // has loaded.
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(uiState.mediaUri)
                        .crossfade(true)
                        .build(),
                ),
                contentDescription = "Camera capture",
                modifier = modifier
                    .padding(16.dp)
                    .aspectRatio(args.common.aspectRatio)
                    .clip(ValdeTiaTheme.shapes.large),
            )
        }

        MediaType.VIDEO -> {
            ExoPlayer(
                mediaUri = uiState.mediaUri,
                modifier = modifier
                    .padding(16.dp)
                    .aspectRatio(args.common.aspectRatio)
                    .clip(ValdeTiaTheme.shapes.large),
            )
        }
    }

    // Has no weight, so together with the button row it keeps its natural height at the bottom,
    // while the media takes the rest.
    HorizontalDivider()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Retake only sends CaptureAgain and reports no result to the caller.
        ValdeTiaButton(
            onClick = { eventSink(CameraEvent.CaptureAgain) },
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.secondaryButtonColors(),
        ) {
            Text(
                text = when (args.mediaType) {
                    MediaType.PICTURE -> stringResource(R.string.photo_capture_again)
                    MediaType.VIDEO -> stringResource(R.string.video_capture_again)
                },
            )
        }
        // Submit delivers the previewed Uri, with the media type taken from args rather than from
        // the state.
        ValdeTiaButton(
            onClick = {
                onMediaCaptured(
                    mediaCaptureId,
                    CapturedMediaResult(
                        mediaUri = uiState.mediaUri,
                        mediaType = args.mediaType,
                    ),
                )
            },
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = when (args.mediaType) {
                    MediaType.PICTURE -> stringResource(R.string.photo_submit)
                    MediaType.VIDEO -> stringResource(R.string.video_submit)
                },
            )
        }
    }
}

/**
 * A 52dp round capture button centred in the given box, with the camera switcher pinned to the
 * bottom-end corner. The button has empty content, so it renders as a plain filled circle.
 */
@Composable
fun DocumentCaptureButton(
    cameraStatus: CameraStatus,
    onCameraSwitch: () -> Unit,
    onCaptureClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The test tag lets UI tests find the capture button, since it has no text or icon to
        // match on.
        FloatingActionButton(
            onClick = onCaptureClick,
            modifier = Modifier
                .size(52.dp)
                .dropShadow(
                    shape = CircleShape,
                    shadow = Shadow(
                        radius = 18.dp,
                        color = ValdeTiaTheme.colorScheme.scrim,
                        spread = 0.dp,
                        offset = DpOffset(0.dp, 0.dp),
                    ),
                )
                .testTag("takePictureButton"),
            shape = CircleShape,
            containerColor = ValdeTiaTheme.colorScheme.primary,
            contentColor = ValdeTiaTheme.colorScheme.onPrimary,
            elevation = FloatingActionButtonDefaults.elevation(),
            content = {},
        )
        // The switcher is placed with BottomEnd alignment inside the Box, so it does not shift the
        // centred capture button.
        CameraSwitcher(
            cameraStatus = cameraStatus,
            onCameraSwitch = onCameraSwitch,
            modifier = Modifier
                .padding(12.dp)
                .align(Alignment.BottomEnd),
        )
    }
}

/**
 * Resolves argResId first and passes that text as the single format argument of resId; without
 * argResId the string is read with no arguments. Being composable, it can only be called during
 * composition.
 */
@Composable
fun stringResourceWithOptionalArgument(resId: Int, argResId: Int?): String {
    return if (argResId != null) {
        stringResource(resId, stringResource(argResId))
    } else {
        stringResource(resId)
    }
}
