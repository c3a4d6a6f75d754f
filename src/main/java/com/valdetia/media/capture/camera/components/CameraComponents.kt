/*
 * Compose controls for a camera capture screen: a camera switch button, a flash mode cycler, a
 * recording timer and a shutter button that draws a photo or video look. Each control reads the
 * camera status and media type passed in by the caller and reports taps through callbacks, so the
 * caller owns all state apart from the shutter's animations. When a control is hidden, a 48dp
 * Spacer takes its place, so the layout keeps its slot. A flash tap sends the next mode from the
 * private cycle function, and the icon changes only after the caller passes that mode back in.
 */
package com.valdetia.media.capture.camera.components

import androidx.camera.core.CameraSelector
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.EaseOutExpo
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlashAuto
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.ValdeTiaTheme as AppTheme

import com.valdetia.media.capture.camera.models.MediaType
import com.valdetia.media.capture.camera.presenter.CameraStatus
import com.valdetia.media.capture.camera.presenter.FlashMode

import java.util.Locale

import kotlin.time.Duration

/**
 * Shows a tap target for switching cameras only while the status is PREVIEW_READY; any other
 * status, recording included, renders an empty 48dp Spacer of the same footprint, so the user
 * cannot switch cameras mid-capture.
 */
@Composable
internal fun CameraSwitcher(
    cameraStatus: CameraStatus,
    onCameraSwitch: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (cameraStatus) {
        CameraStatus.PREVIEW_READY ->
            IconButton(
                onClick = onCameraSwitch,
                modifier = modifier,
                colors =
                    IconButtonDefaults.iconButtonColors(
                        contentColor =
                            AppTheme.colorScheme.primary,
                    ),
                content = CameraComponentSingletons.autorenewIconLambda,
            )
        else ->
            Spacer(
                modifier = modifier.size(48.dp),
            )
    }
}

@Composable
internal fun FlashModeIndicator(
    cameraStatus: CameraStatus,
    mediaType: MediaType,
    cameraSelector: CameraSelector,
    flashMode: FlashMode,
    onClick: (FlashMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The flash button appears only when all three hold: picture mode, not recording, and the
    // selector equals DEFAULT_BACK_CAMERA. Any other selector, such as the front camera, shows the
    // placeholder Spacer instead.
    if (mediaType == MediaType.PICTURE && cameraStatus != CameraStatus.VIDEO_RECORDING &&
        cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA
    ) {
        IconButton(
            onClick = {
                onClick(flashMode.nextFlashMode())
            },
            modifier = modifier,
            colors =
                IconButtonDefaults.iconButtonColors(
                    contentColor =
                        AppTheme.colorScheme.primary,
                ),
        ) {
            Icon(
                imageVector =
                    when (flashMode) {
                        FlashMode.OFF -> Icons.Filled.FlashOff
                        FlashMode.ON -> Icons.Filled.FlashOn
                        FlashMode.AUTO -> Icons.Filled.FlashAuto
                    },
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )
        }
    } else {
        Spacer(
            modifier = modifier.size(48.dp),
        )
    }
}

/**
 * Renders "elapsed / total" as mm:ss / mm:ss. toComponents hands over whole minutes with no hours
 * split and drops the nanoseconds, so 90.7 seconds shows "01:30" and 75 minutes shows "75:00".
 * Locale.ENGLISH keeps the digits ASCII whatever the device locale.
 */
@Composable
internal fun RecordTimerText(
    currentTime: Duration,
    totalTime: Duration,
    modifier: Modifier = Modifier,
) {
    Text(
        text =
            "${
                currentTime.toComponents { minutes, seconds, _ ->
                    String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
                }
            } / ${
                totalTime.toComponents { minutes, seconds, _ ->
                    String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
                }
            }",
        modifier = modifier,
        color = AppTheme.colorScheme.secondary,
        textAlign = TextAlign.Center,
    )
}

/**
 * Draws either a photo shutter or a video record/stop shutter, chosen by mediaType. For video,
 * cameraStatus drives the colors, the inner square's size, which callback a tap fires, and an
 * audio-driven pulse.
 */
@Composable
internal fun ShutterButton(
    cameraStatus: CameraStatus,
    mediaType: MediaType,
    onPhotoCapture: () -> Unit,
    onVideoRecordingStart: () -> Unit,
    onVideoRecordingFinish: () -> Unit,
    audioLevel: Double,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        when (mediaType) {
            MediaType.PICTURE -> {
                // The outer 48dp square fills the 48dp Canvas exactly. Offsets are taken from
                // center, so both squares stay centered. CornerRadius is given in pixels, so the
                // rounding does not scale with density.
                val shutterSize = 48.dp
                val color = AppTheme.colorScheme.primary
                val innerColor = AppTheme.colorScheme.onPrimary
                Canvas(
                    modifier =
                        Modifier
                            .size(shutterSize)
                            .clickable(
                                interactionSource = null,
                                indication =
                                    ripple(
                                        color =
                                            AppTheme.colorScheme.primary,
                                    ),
                                onClick = onPhotoCapture,
                            ),
                ) {
                    drawRoundRect(
                        color = color,
                        topLeft =
                            Offset(
                                center.x - shutterSize.toPx() / 2,
                                center.y - shutterSize.toPx() / 2,
                            ),
                        size = Size(shutterSize.toPx(), shutterSize.toPx()),
                        cornerRadius = CornerRadius(12f, 12f),
                    )

                    // A 32dp inner square inside the 48dp outer square leaves an 8dp ring of the
                    // primary color on each side.
                    val innerShutterSize = 32.dp
                    drawRoundRect(
                        color = innerColor,
                        topLeft =
                            Offset(
                                center.x - innerShutterSize.toPx() / 2,
                                center.y - innerShutterSize.toPx() / 2,
                            ),
                        size = Size(innerShutterSize.toPx(), innerShutterSize.toPx()),
                        cornerRadius = CornerRadius(12f, 12f),
                    )
                }
            }

            MediaType.VIDEO -> {
                val shutterSize = 48.dp
                // Every status other than PREVIEW_READY gets the secondary, recording look. Color
                // and inner size animate between states, but the inner color switches at once.
                val shutterColor by animateColorAsState(
                    targetValue =
                        if (cameraStatus == CameraStatus.PREVIEW_READY) {
                            AppTheme.colorScheme.primary
                        } else {
                            AppTheme.colorScheme.secondary
                        },
                    label = "Shutter color",
                )
                val shutterInnerSize by animateDpAsState(
                    targetValue =
                        if (cameraStatus == CameraStatus.PREVIEW_READY) {
                            32.dp
                        } else {
                            20.dp
                        },
                    label = "Shutter inner size",
                )

                val shutterInnerColor =
                    if (cameraStatus == CameraStatus.PREVIEW_READY) {
                        AppTheme.colorScheme.onPrimary
                    } else {
                        AppTheme.colorScheme.onSecondary
                    }
                // In PREVIEW_READY a tap starts recording; in any other status it calls the finish
                // callback.
                val onClick =
                    if (cameraStatus == CameraStatus.PREVIEW_READY) {
                        onVideoRecordingStart
                    } else {
                        onVideoRecordingFinish
                    }

                // The easing input is 1 plus 1.75 times the audio level; e.g. a level of 0.4 gives
                // 1.7. The eased value is animated so the pulse eases toward each new level rather
                // than jumping. The draw step clamps the result, so out-of-range values still give
                // a bounded radius.
                val audioLevelOffset by animateFloatAsState(
                    targetValue = EaseOutExpo.transform(1f + audioLevel.toFloat() * 1.75f),
                    label = "AudioAnimation",
                )
                val pulseColor = AppTheme.colorScheme.secondary
                Canvas(
                    modifier =
                        Modifier
                            .size(shutterSize)
                            .clickable(
                                interactionSource = null,
                                indication =
                                    ripple(
                                        color = shutterColor,
                                    ),
                                onClick = onClick,
                            ),
                ) {
                    // The pulse is drawn before the two squares, so it sits beneath them and shows
                    // only where it reaches past the 48dp outer square.
                    if (cameraStatus == CameraStatus.VIDEO_RECORDING) {
                        // Pulse that grows with the audio level, between one and two times its base radius
                        val innerCircleShutterSize = 20.dp.toPx()
                        // The radius is the eased value times 20dp in pixels; e.g. 1.5 gives 30dp.
                        // It is then clamped to 20..40dp, so anything above 24dp reaches past the
                        // 48dp Canvas bounds.
                        drawCircle(
                            color = pulseColor,
                            radius =
                                (audioLevelOffset * innerCircleShutterSize).coerceIn(
                                    innerCircleShutterSize,
                                    2f * innerCircleShutterSize,
                                ),
                            alpha = 0.3f,
                        )
                    }

                    drawRoundRect(
                        color = shutterColor,
                        topLeft =
                            Offset(
                                center.x - shutterSize.toPx() / 2,
                                center.y - shutterSize.toPx() / 2,
                            ),
                        size = Size(shutterSize.toPx(), shutterSize.toPx()),
                        cornerRadius = CornerRadius(12f, 12f),
                    )

                    // This inner square shrinks from 32dp to 20dp while not in PREVIEW_READY. With
                    // the secondary colors it turns the record look into a stop look.
                    drawRoundRect(
                        color = shutterInnerColor,
                        topLeft =
                            Offset(
                                center.x - shutterInnerSize.toPx() / 2,
                                center.y - shutterInnerSize.toPx() / 2,
                            ),
                        size = Size(shutterInnerSize.toPx(), shutterInnerSize.toPx()),
                        cornerRadius = CornerRadius(12f, 12f),
                    )
                }
            }
        }
    }
}

/**
 * Cycles OFF to ON to AUTO and back to OFF, so three taps return to the starting mode.
 */
private fun FlashMode.nextFlashMode() =
    when (this) {
        FlashMode.OFF -> FlashMode.ON
        FlashMode.ON -> FlashMode.AUTO
        FlashMode.AUTO -> FlashMode.OFF
    }
