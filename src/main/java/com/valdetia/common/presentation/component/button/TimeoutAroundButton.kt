package com.valdetia.common.presentation.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import clock.toAppClock
import component.ProgressAroundButton
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import theme.AppShapes
import kotlin.time.Duration

/**
 * Button with a progress indicator around it that runs down until the timeout expires.
 *
 * @param timeout the duration timeout of the expiration.
 * @param startFrom the start time of the expiration.
 * @param onTriggered the callback to be triggered when the expiration occurs or the button is clicked.
 * @param modifier the [Modifier] to be applied to this button.
 * @param enabled Controls the enabled state of the button. When `false`, this button will not
 * be clickable and will appear disabled to accessibility services.
 * @param shape Defines the shape of this button's container and border.
 * @param border the border to draw around the container of this button
 * @param colors `ButtonColors` that will be used to resolve the background and content color for
 * this button in different states. See [ButtonDefaults.buttonColors].
 * @param contentPadding the spacing values to apply internally between the container and the content
 * @param interactionSource the [MutableInteractionSource] representing the stream of interactions
 * for this button.
 * @param contentColor the color used for the content of this button
 * @param progressWidth the width of the progress indicator stroke width
 * @param progressHeight the height of the progress indicator stroke width
 * @param content the content of the button.
 */
@Composable
fun TimeoutAroundButton(
    timeout: Duration,
    startFrom: Instant,
    onTriggered: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = AppShapes.buttonShape,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    contentColor: Color = colors.contentColor,
    progressWidth: Dp = 4.dp,
    progressHeight: Dp = 4.dp,
    content: @Composable RowScope.() -> Unit,
) {
    val remainingTime by animateRemainingTime(startFrom + timeout)
    // Fraction of the timeout left. For example, a 10s timeout with 4s remaining gives 0.4.
    val progress = (remainingTime / timeout).toFloat()
    val isButtonExpired = progress <= 0f

    // Keyed on expiry, so this reruns only when the expired state flips. It also runs once at
    // first composition.
    LaunchedEffect(isButtonExpired) {
        // Needed because the first run happens while not yet expired. If already expired at first
        // composition, it fires immediately.
        if (progress <= 0f) {
            onTriggered()
        }
    }

    // Clamped because a future startFrom gives progress above 1, and a late frame can leave it
    // below 0.
    ProgressAroundButton(
        progress.coerceIn(0f, 1f),
        modifier.clickable(enabled = enabled, onClick = onTriggered),
        enabled,
        shape,
        border,
        colors,
        contentPadding,
        interactionSource,
        contentColor,
        progressWidth,
        progressHeight,
        content,
    )
}

/**
 * Time left until [stopTime], refreshed on every frame until it is reached and then set to zero.
 */
@Composable
fun animateRemainingTime(stopTime: Instant): State<Duration> {
    // Both the remember and the effect are keyed on stopTime, so a new stopTime restarts tracking.
    // The initial value is negative if stopTime has already passed.
    val frameTimeState = remember(stopTime) { mutableStateOf(stopTime - Clock.System.toAppClock().now()) }
    LaunchedEffect(stopTime) {
        launch {
            while (isActive && Clock.System.toAppClock().now() < stopTime) {
                withFrameMillis {
                    frameTimeState.value = stopTime - Clock.System.toAppClock().now()
                }
            }
            // Forces exactly zero so progress reaches 0 even if the last frame saw a small
            // positive remainder.
            frameTimeState.value = Duration.ZERO
        }
    }
    return frameTimeState
}
