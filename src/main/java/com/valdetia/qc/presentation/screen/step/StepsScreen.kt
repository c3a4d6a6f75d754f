/*
 * Builds the screen for one quality-control step: a step indicator, the step's image and text, and
 * a capture button. The button either hands a capture description to an in-app capture callback or
 * launches the system camera on a freshly created cache file exposed through a FileProvider. The
 * camera result is handled in a coroutine that reports the Uri through onMediaCaptured, or shows a
 * snackbar if nothing was written. A Uri observed under the "MEDIA_URI" key goes to the same
 * callback. A remembered isLoading flag keeps the button in its loading state while a camera
 * result is processed.
 */
package com.valdetia.qc.presentation.screen.step

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import com.valdetia.config.domain.model.feature.qc.CaptureSource
import com.valdetia.design.theme.component.ValdeTiaButton
import com.valdetia.design.theme.component.ValdeTiaDivider
import com.valdetia.media.capture.camera.models.MediaType
import com.valdetia.qc.presentation.component.StepImage
import com.valdetia.qc.presentation.component.StepIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import resources.Strings as R
import model.Rule
import model.toDataType
import model.Step
import model.RuleType
import capture.CaptureInfo
import capture.CaptureSpec
import capture.MediaTracker
import results.ObserveResult

/**
 * Shows the step at activeStepIndex and wires both capture paths to the caller's callbacks.
 */
@Composable
fun StepsList(
    snackbarHostState: SnackbarHostState,
    rule: Rule,
    steps: List<Step>,
    activeStepIndex: Int,
    onMediaCaptured: (Int, Uri) -> Unit,
    onCaptureMediaInternally: (Int?, String, CaptureInfo) -> Unit,
    modifier: Modifier = Modifier,
) {
    // activeStepIndex must be a valid position in steps, so an empty list or an out-of-range index
    // throws here.
    val onGoingStep = steps[activeStepIndex]

    // The observed pair carries a step index first and a nullable Uri second, and a null Uri is
    // ignored.
    ObserveResult("MEDIA_URI") {
        it.second?.let { uri -> onMediaCaptured(it.first, uri) }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The indicator is only useful with two or more steps. It is given the step's own index
        // field rather than the list position.
        if (steps.size > 1) {
            StepIndicator(
                steps = steps,
                activeStepIndex = onGoingStep.index,
                modifier =
                    Modifier.padding(
                        horizontal = 12.dp,
                    ),
            )
        }
        // This spacer and the one below share the free height equally, which keeps the image and
        // text vertically centred.
        Spacer(modifier = Modifier.weight(1f))
        StepImage(
            imageUrl = onGoingStep.imageUrl,
            modifier =
                Modifier
                    .fillMaxHeight(fraction = 0.4f)
                    .padding(
                        horizontal = 24.dp,
                    ),
        )
        Text(
            text = onGoingStep.bodyText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
            modifier =
                Modifier.padding(
                    horizontal = 24.dp,
                ),
        )
        Spacer(modifier = Modifier.weight(1f))
        ValdeTiaDivider()
        // stepIndex receives the list position, which names the camera file and is reported back
        // with the captured Uri.
        CaptureButton(
            snackbarHostState = snackbarHostState,
            rule = rule,
            onGoingStep = onGoingStep,
            stepIndex = activeStepIndex,
            onMediaCaptured = onMediaCaptured,
            onCaptureMediaInternally = onCaptureMediaInternally,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 24.dp,
                        end = 24.dp,
                        bottom = 28.dp,
                    ),
        )
    }
}

/**
 * Chooses the click action from the rule's capture source and shows the step's button text. Only
 * the external path ever sets the loading state.
 */
@Composable
private fun CaptureButton(
    snackbarHostState: SnackbarHostState,
    rule: Rule,
    onGoingStep: Step,
    stepIndex: Int,
    onMediaCaptured: (Int, Uri) -> Unit,
    onCaptureMediaInternally: (Int?, String, CaptureInfo) -> Unit,
    modifier: Modifier = Modifier,
) {
    val source = rule.mediaCaptureDataType.config.captureSource
    // The rule's data type is mapped to MediaType by enum name. valueOf throws if no MediaType has
    // that name.
    val mediaType = MediaType.valueOf(rule.mediaCaptureDataType.toDataType().name)

    val isLoading = remember { mutableStateOf(false) }

    val onCaptureButtonClick: () -> Unit =
        when (source) {
            // The internal path does no work in composition, and the click only builds and
            // forwards a CaptureInfo.
            CaptureSource.INTERNAL -> {
                {
                    captureMediaInternally(
                        onCaptureMediaInternally = onCaptureMediaInternally,
                        onGoingStep = onGoingStep,
                        rule = rule,
                    )
                }
            }

            CaptureSource.EXTERNAL -> {
                // The context, scope and error text are read during composition because the camera
                // result callback runs outside it and cannot call composables.
                val context = LocalContext.current
                val coroutineScope = rememberCoroutineScope()
                val captureErrorString = stringResource(R.error_external_capture_failed)

                // The camera file is recreated only when the context, media type or step changes.
                val cameraFileUri =
                    remember(context, mediaType, stepIndex) {
                        // createCameraFile deletes any file with the same name, so each
                        // recomputation starts from an empty file.
                        getFileUri(
                            file = createCameraFile(context, mediaType, stepIndex),
                            context = context,
                        )
                    }
                // Both contracts take the output Uri and return a Boolean, so one result handler
                // serves pictures and videos.
                val cameraLauncher =
                    rememberLauncherForActivityResult(
                        contract =
                            when (mediaType) {
                                MediaType.PICTURE -> ActivityResultContracts.TakePicture()
                                MediaType.VIDEO -> ActivityResultContracts.CaptureVideo()
                            },
                    ) { isSuccessful ->
                        handleCameraResult(
                            coroutineScope = coroutineScope,
                            onMediaCaptured = onMediaCaptured,
                            stepIndex = stepIndex,
                            cameraFileUri = cameraFileUri,
                            mediaType = mediaType,
                            context = context,
                            snackbarHostState = snackbarHostState,
                            captureErrorString = captureErrorString,
                            isLoading = isLoading,
                            isSuccessful = isSuccessful,
                        )
                    }
                {
                    // The launcher writes to the same Uri that the result handler later checks and
                    // reports.
                    cameraLauncher.launch(cameraFileUri)
                }
            }
        }

    ValdeTiaButton(
        onClick = onCaptureButtonClick,
        modifier = modifier,
        loading = isLoading.value,
    ) {
        Text(onGoingStep.buttonText)
    }
}

/**
 * Runs in the screen's coroutine scope, so the work is cancelled if the composable leaves the
 * composition.
 */
private fun handleCameraResult(
    coroutineScope: CoroutineScope,
    onMediaCaptured: (Int, Uri) -> Unit,
    stepIndex: Int,
    cameraFileUri: Uri,
    mediaType: MediaType,
    context: Context,
    snackbarHostState: SnackbarHostState,
    captureErrorString: String,
    isLoading: MutableState<Boolean>,
    isSuccessful: Boolean,
) {
    coroutineScope.launch {
        isLoading.value = true
        // On success the Uri is reported first, then the capture is tracked, and then loading is
        // cleared.
        if (isSuccessful) {
            onMediaCaptured(
                stepIndex,
                cameraFileUri,
            )
            // Tracking follows the report, so a failure inside onMediaCaptured skips the tracking
            // call.
            MediaTracker.track(mediaType = mediaType)
            isLoading.value = false
        } else {
            // Check after a short delay whether the file was written anyway.
            delay(1000L)
            // A Uri with content is treated like a successful capture and reported the same way.
            if (cameraFileUri.hasContent(context)) {
                onMediaCaptured(
                    stepIndex,
                    cameraFileUri,
                )
                MediaTracker.track(mediaType = mediaType)
            } else {
                // showSnackbar suspends until the snackbar is dismissed. Loading therefore stays
                // on while the error is visible and is cleared only afterwards.
                val message = captureErrorString
                snackbarHostState.showSnackbar(message = message)
                // A failed capture is still reported to MediaTracker, but under a separate call
                // from the success tracking.
                MediaTracker.reportMissing(
                    mediaType = mediaType,
                    message = "cameraLauncher uri does not exist",
                )
            }
            isLoading.value = false
        }
    }
}

/**
 * Builds the CaptureInfo from the rule's data type and passes it on with the step's own index and
 * the rule title.
 */
private fun captureMediaInternally(
    onCaptureMediaInternally: (Int?, String, CaptureInfo) -> Unit,
    onGoingStep: Step,
    rule: Rule,
) {
    onCaptureMediaInternally(
        onGoingStep.index,
        rule.title,
        when (rule.mediaCaptureDataType) {
            is RuleType.Standard -> {
                // The Standard branch copies only resolution, aspect ratio and min/max bounds into
                // the spec.
                val bounds = rule.mediaCaptureDataType.config.bounds
                CaptureInfo.Standard(
                    spec =
                        CaptureSpec(
                            resolution = bounds.resolution,
                            aspectRatio = bounds.aspectRatio,
                            bounds =
                                CaptureSpec.Bounds(
                                    minimum = bounds.minimum,
                                    maximum = bounds.maximum,
                                ),
                        ),
                )
            }

            is RuleType.Timed -> {
                // The Timed branch builds the same spec and also passes the configured time limit,
                // maximum duration and voice-over flag.
                val bounds = rule.mediaCaptureDataType.config.bounds
                CaptureInfo.Timed(
                    spec =
                        CaptureSpec(
                            resolution = bounds.resolution,
                            aspectRatio = bounds.aspectRatio,
                            bounds =
                                CaptureSpec.Bounds(
                                    minimum = bounds.minimum,
                                    maximum = bounds.maximum,
                                ),
                        ),
                    limit = rule.mediaCaptureDataType.config.timeLimit,
                    maxDuration = rule.mediaCaptureDataType.duration,
                    voiceOverAudio = rule.mediaCaptureDataType.voiceOverAudio,
                )
            }
        },
    )
}

/**
 * Gives each media type and step its own file. For example, PICTURE at step 2 becomes
 * qualityControlImage/PICTURE2 under the external cache dir.
 */
private fun createCameraFile(
    context: Context,
    mediaType: MediaType,
    activeStepIndex: Int,
): File {
    val path = File(context.externalCacheDir, "qualityControlImage")
    // The mkdirs result is not checked, and an already existing folder is fine.
    path.mkdirs()
    val filename = "${mediaType.name}$activeStepIndex"
    val file = File(path, filename)
    // Deleting and recreating the file guarantees it starts empty, so hasContent after a failed
    // result only sees bytes the camera wrote.
    if (file.exists()) file.delete()
    file.createNewFile()
    return file
}

private fun getFileUri(
    file: File,
    context: Context,
): Uri =
    FileProvider.getUriForFile(
        context,
        "${context.packageName}.qualitycontrol.fileProvider",
        file,
    )

/**
 * Returns whether the content behind this uri can be opened and holds at least one byte.
 */
private fun Uri.hasContent(context: Context): Boolean =
    try {
        // Reading a single byte is enough to tell empty from non-empty, and a null stream counts
        // as no content.
        context.contentResolver.openInputStream(this)?.use { it.read() != -1 } ?: false
    } catch (e: FileNotFoundException) {
        // Only a missing file maps to false. Other exceptions from opening or reading propagate to
        // the caller.
        false
    }
