/*
 * Shows one quality-control step of a rule (an optional stepper, the step icon, its description)
 * above a capture button. The button takes one of two routes chosen by the rule's capture source.
 * In the internal route it hands camera arguments built from the rule's media config to
 * onCaptureMediaInternally. In the external route it starts the system camera on a FileProvider
 * URI for a per-step cache file and reports that URI through onMediaCaptured. Uris that arrive as
 * a navigation result under "MEDIA_URI" also go to onMediaCaptured, and isUriReadable backs the
 * external route's check on failed captures.
 */
package com.valdetia.qualitycontrol.presentation.screen.step

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import app.design.component.Button
import app.sample.CaptureStrings
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.component.ValdeTiaImageLoader
import com.valdetia.common.presentation.snackbar.SnackbarMessage
import com.valdetia.common.presentation.snackbar.showSnackbarMessage
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.config.domain.model.feature.qualitycontrol.CaptureSource
import com.valdetia.media.capture.camera.models.CameraArgs
import com.valdetia.media.capture.camera.models.CommonArgs
import com.valdetia.media.capture.camera.models.MediaType
import com.valdetia.qualitycontrol.presentation.component.RulesStepper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mediacapture.reportCapture
import navigation.result.NavigationResultHandler
import java.io.File
import java.io.FileNotFoundException
import qualitycontrol.ui.toAttachmentType
import qualitycontrol.ui.RuleUiModel
import qualitycontrol.ui.StepUiModel
import qualitycontrol.ui.StepsWithConfig

/**
 * Builds a click handler for the rule's capture source and shows it as a button titled with the
 * step's button title; isLoading drives the button's loading state.
 */
@Composable
private fun CaptureButton(
    snackbarHostState: SnackbarHostState,
    rule: RuleUiModel,
    step: StepUiModel,
    stepIndex: Int,
    onMediaCaptured: (stepIndex: Int, mediaUri: Uri) -> Unit,
    onCaptureMediaInternally: (
        stepIndex: Int,
        verificationDescription: String,
        cameraArgs: CameraArgs
    ) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the external route changes this: it is true while a camera result is being handled.
    var isLoading by remember { mutableStateOf(false) }

    val captureSource = rule.stepsWithConfig.configuration.capturingSource
    val attachmentType = rule.stepsWithConfig.toAttachmentType()
    // valueOf throws IllegalArgumentException if the attachment type's name matches no MediaType
    // constant.
    val mediaType = MediaType.valueOf(attachmentType.name)

    // Each branch yields a no-argument lambda, so the Button below does not need to know which
    // route is active.
    val onCaptureButtonClick = when (captureSource) {
        CaptureSource.INTERNAL -> {
            // Keyed on rule, callback and step so the lambda is rebuilt whenever any of them
            // changes, rather than keeping stale arguments.
            remember(
                rule,
                onCaptureMediaInternally,
                step
            ) {
                {
                    val configuration = rule.stepsWithConfig.configuration
                    val mediaConfig = configuration.mediaConfig
                    onCaptureMediaInternally(
                        step.step,
                        rule.verificationText.orEmpty(),
                        when (rule.stepsWithConfig) {
                            is StepsWithConfig.Picture -> CameraArgs.PhotoArgs(
                                CommonArgs(
                                    mediaConfig.overlay,
                                    mediaConfig.aspectRatio,
                                    CommonArgs.Resolution(
                                        mediaConfig.width,
                                        mediaConfig.height,
                                    )
                                ),
                            )

                            is StepsWithConfig.Video -> CameraArgs.VideoArgs(
                                CommonArgs(
                                    mediaConfig.overlay,
                                    mediaConfig.aspectRatio,
                                    CommonArgs.Resolution(
                                        mediaConfig.width,
                                        mediaConfig.height,
                                    )
                                ),
                                configuration.sizeLimit.toLong(),
                                rule.stepsWithConfig.lengthLimit,
                                rule.stepsWithConfig.fps,
                            )
                        }
                    )
                }
            }
        }

        CaptureSource.EXTERNAL -> {
            val context = LocalContext.current
            val scope = rememberCoroutineScope()

            // Built during composition because stringResource can only be read there; the
            // indefinite dismiss mode keeps the error visible until the snackbar is dismissed.
            val captureErrorMessage = SnackbarMessage(
                content = stringResource(CaptureStrings.error_external_capture_failed),
                tone = UserMessage.Tone.Error,
                dismissMode = UserMessage.DismissMode.Indefinite()
            )

            fun setLoading(state: Boolean) {
                isLoading = state
            }

            // Recreated only when context, media type or index changes; a picture at index 2 gets
            // a file named "PICTURE2", emptied once when the key first produces it.
            val cameraFile = remember(context, mediaType, stepIndex) {
                createCaptureFile(context, mediaType, stepIndex)
            }
            // The content URI is what the camera app writes to, since it cannot write to the app's
            // private cache path directly.
            val cameraFileUri = remember(cameraFile) { cameraFile.toContentUri(context) }

            // Both contracts take the output Uri and return a Boolean success flag, so one result
            // handler serves pictures and videos.
            val cameraLauncher = rememberLauncherForActivityResult(
                contract = when (mediaType) {
                    MediaType.PICTURE -> ActivityResultContracts.TakePicture()
                    MediaType.VIDEO -> ActivityResultContracts.CaptureVideo()
                }
            ) { isSuccessful ->
                scope.launch {
                    setLoading(true)
                    if (isSuccessful) {
                        onMediaCaptured(stepIndex, cameraFileUri)
                        reportCapture(mediaType)
                        setLoading(false)
                    } else {
                        // A failed result may still have written the file, so check it after a short delay.
                        delay(1_000)
                        // A non-empty file that opens for reading counts as captured even though the
                        // camera reported failure.
                        if (cameraFileUri.isUriReadable(context) && cameraFile.length() > 0) {
                            onMediaCaptured(stepIndex, cameraFileUri)
                            reportCapture(mediaType)
                        } else {
                            // setLoading(false) below only runs once this call returns.
                            snackbarHostState.showSnackbarMessage(captureErrorMessage)
                            reportCapture(mediaType, "cameraLauncher uri does not exist")
                        }
                        setLoading(false)
                    }
                }
            }

            // Remembered so the Button gets the same lambda until the launcher or URI changes.
            val onCaptureRequest = remember(cameraLauncher, cameraFileUri) {
                {
                    cameraLauncher.launch(cameraFileUri)
                }
            }

            onCaptureRequest
        }
    }
    Button(
        onClick = onCaptureButtonClick,
        modifier = modifier,
        loading = isLoading
    ) {
        Text(step.buttonTitle)
    }
}

@Composable
public fun StepsScreen(
    snackbarHostState: SnackbarHostState,
    rule: RuleUiModel,
    steps: List<StepUiModel>,
    stepIndex: Int,
    onMediaCaptured: (stepIndex: Int, mediaUri: Uri) -> Unit,
    onCaptureMediaInternally: (
        stepIndex: Int,
        verificationDescription: String,
        cameraArgs: CameraArgs
    ) -> Unit,
    modifier: Modifier = Modifier,
) {
    // stepIndex must be within steps, or this throws IndexOutOfBoundsException.
    val step = steps[stepIndex]

    // The unchecked cast throws ClassCastException if the result is not a Pair. A null Uri is
    // ignored. The Pair's Int, not this screen's stepIndex, is passed on as the step index.
    NavigationResultHandler("MEDIA_URI") { result ->
        @Suppress("UNCHECKED_CAST")
        val it = result as Pair<Int, Uri?>
        it.second?.let { uri ->
            onMediaCaptured(it.first, uri)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A single-step rule needs no progress indicator, so the stepper appears only with two or
        // more steps.
        if (steps.size > 1) {
            RulesStepper(
                steps,
                step.step,
                Modifier.padding(horizontal = 12.dp)
            )
        }
        // This spacer and the one below split the free height equally, centring the icon and text
        // between the stepper and the divider.
        Spacer(modifier = Modifier.weight(1f))

        // The icon is kept square, gets at most 40% of the column height and shrinks no smaller
        // than 48dp.
        ValdeTiaImageLoader(
            model = step.iconUrl,
            backgroundColor = Color.Transparent,
            modifier = Modifier
                .fillMaxHeight(.4f)
                .padding(horizontal = 24.dp)
                .defaultMinSize(48.dp, 48.dp)
                .aspectRatio(1f),
        )
        Text(
            text = step.description,
            textAlign = TextAlign.Center,
            style = ValdeTiaTheme.legacyTypography.bodyLarge,
            modifier = Modifier
                .padding(horizontal = 24.dp)
        )
        Spacer(modifier = Modifier.weight(1f))
        HorizontalDivider()
        CaptureButton(
            snackbarHostState,
            rule,
            step,
            stepIndex,
            onMediaCaptured,
            onCaptureMediaInternally,
            Modifier.fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 28.dp)
        )
    }
}

/**
 * Reports whether the content resolver can open this Uri for reading. The stream is closed by use
 * before returning.
 */
fun Uri.isUriReadable(context: Context): Boolean {
    try {
        // A null stream skips the block and falls through to false.
        context.contentResolver.openInputStream(this)?.use {
            return true
        }
    } catch (e: FileNotFoundException) {
    }
    return false
}

/**
 * Each call returns an empty file named by media type and step index inside a
 * "qualityControlImage" folder of the external cache. The failure check in the launcher relies on
 * this emptiness, where length() > 0 means the camera wrote data.
 */
private fun createCaptureFile(context: Context, mediaType: MediaType, stepIndex: Int): File {
    // mkdirs creates the folder if needed and does nothing if it already exists.
    val file = File(context.externalCacheDir, "qualityControlImage").apply { mkdirs() }
    val fileName = "${mediaType.name}$stepIndex"
    return File(file, fileName).apply {
        // Deleting first ensures leftover bytes from an earlier capture are never taken for a new
        // one.
        if (exists()) delete()
        createNewFile()
    }
}

/**
 * FileProvider.getUriForFile throws IllegalArgumentException unless a provider with this authority
 * is declared and configured to expose the external cache path.
 */
private fun File.toContentUri(context: Context): Uri =
    FileProvider.getUriForFile(
        context,
        "${context.packageName}.qualitycontrol.fileProvider",
        this
    )
