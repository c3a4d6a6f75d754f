/*
 * Shows the current message of a SnackbarHostState at the top of the screen, sliding it in from
 * above and back up on exit, and dismisses it once its display time runs out. A timer effect
 * restarts whenever the message, the drag state or the accessibility manager changes. It pauses
 * while the bar is dragged and then waits only for the time still left since the message appeared.
 * One interaction source is shared by the drag modifier on the bar and the drag-state reader that
 * pauses the timer.
 */
package com.valdetia.common.presentation.snackbar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalAccessibilityManager
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration
import kotlinx.coroutines.delay

@Composable
fun TopMessageBarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    val currentSnackbarData = hostState.currentSnackbarData
    val interactionSource = remember { MutableInteractionSource() }
    val isDragged by interactionSource.collectIsDraggedAsState()
    val accessibilityManager = LocalAccessibilityManager.current

    // The mark is reset only when a new message arrives, so relaunching the effect after a drag
    // does not restart the clock. For example, a Short message dragged from 3 s to 5 s leaves 4 s
    // minus 5 s, which is negative, so it is dismissed at once.
    val showTime by remember(currentSnackbarData) { mutableStateOf(TimeSource.Monotonic.markNow()) }

    LaunchedEffect(currentSnackbarData, isDragged, accessibilityManager) {
        if (currentSnackbarData != null) {
            val duration = currentSnackbarData.visuals.duration.durationMillis
            // Indefinite messages are never dismissed by time, and neither is a bar held by a
            // drag. Releasing the drag changes isDragged and relaunches the effect.
            if (duration != Duration.INFINITE && !isDragged) {
                val withDismissAction = currentSnackbarData.visuals.withDismissAction
                val effectiveDuration =
                    accessibilityManager?.let {
                        // The accessibility service may lengthen the timeout. Controls are
                        // reported only when a close action is shown.
                        it.calculateRecommendedTimeoutMillis(
                            originalTimeoutMillis = duration.inWholeMilliseconds,
                            containsIcons = true,
                            containsText = true,
                            containsControls = withDismissAction,
                        )
                    } ?: duration.inWholeMilliseconds
                val elapsedTime = showTime.elapsedNow()
                // Only the part of the display time not yet spent since the message was shown is awaited.
                val remainingDuration =
                    effectiveDuration.toDuration(DurationUnit.MILLISECONDS) - elapsedTime
                if (remainingDuration > Duration.ZERO) {
                    delay(remainingDuration)
                }
                currentSnackbarData.dismiss()
            }
        }
    }

    // Entry waits 300 ms when it replaces an existing message, so the old bar finishes sliding out
    // first. A null sizeTransform leaves the container size unanimated.
    AnimatedContent(
        targetState = currentSnackbarData,
        modifier = modifier.fillMaxWidth(),
        transitionSpec = {
            ContentTransform(
                slideInVertically(
                    initialOffsetY = { -it },
                    animationSpec = tween(durationMillis = 300, delayMillis = if (initialState != null) 300 else 0),
                ),
                slideOutVertically(
                    targetOffsetY = { -it },
                    animationSpec = tween(durationMillis = 300),
                ),
                sizeTransform = null,
            )
        },
        label = "TopMessageBarHost",
    ) { data ->
        if (data != null) {
            val withDismissAction = data.visuals.withDismissAction
            // Swiping the bar away or tapping close both dismiss the same message.
            MessageBar(
                data = data,
                modifier = Modifier.fillMaxWidth().dismissingTopMessageBar(withDismissAction, interactionSource) { data.dismiss() },
                onCloseClick = { data.dismiss() },
            )
        }
    }
}

/**
 * Indefinite maps to INFINITE, which the timer checks to skip auto-dismissal.
 */
private val SnackbarDuration.durationMillis: Duration
    get() =
        when (this) {
            SnackbarDuration.Short -> 4.seconds
            SnackbarDuration.Long -> 10.seconds
            SnackbarDuration.Indefinite -> Duration.INFINITE
        }
