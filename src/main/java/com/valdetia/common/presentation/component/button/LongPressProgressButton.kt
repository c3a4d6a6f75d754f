/*
 * A hold-to-confirm button with a countdown. A tinted shape slides off the button as the time
 * until startInstant plus timerDuration runs out. While the button is held, a circle grows from
 * its center; when the circle is full, or at once in Instant mode, onLongPress fires.
 * animateRemainingTime gives the remaining time on each frame, and
 * clickableWithTimeoutCancelOutside turns touches into Press, Release and Cancel events on the
 * shared interaction source, whose pressed state starts and reverses the hold animation. A tap
 * released within longPressDuration calls onClick.
 */
package com.valdetia.common.presentation.component.button

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.consumePositionChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import app.clock.getClock
import com.valdetia.experiment.OfferingAcceptButtonMode
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import motion.AnimationContext
import app.design.component.ButtonTokens
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun LongPressProgressButton(
    onLongPress: () -> Unit,
    startInstant: Instant,
    timerDuration: Duration,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onTimerRunsOut: () -> Unit = {},
    animationMode: OfferingAcceptButtonMode = OfferingAcceptButtonMode.LongPress,
    longPressDuration: Duration = 900.milliseconds,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = ButtonTokens.shape(),
    progressShape: RoundedCornerShape = RoundedCornerShape(size = 0.dp),
    border: BorderStroke? = null,
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(),
    progressColor: Color = ProgressColor,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    animateOnStart: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    // The gesture modifier and ButtonWithCanvas must share one source, because isPressed is read
    // from it; the fallback is remembered so it survives recomposition.
    val interactionSource = interactionSource ?: remember { MutableInteractionSource() }
    val state =
        when {
            // Loading is checked first, so a loading button reports Loading even when enabled is
            // false.
            loading -> ButtonInteractionState.Loading
            enabled -> ButtonInteractionState.Interactive
            else -> ButtonInteractionState.Disabled
        }
    val isEnabled = state == ButtonInteractionState.Interactive
    // A zero or negative timerDuration, or a disabled or loading button, turns off the countdown
    // and keeps progress at 1, so the bar stays full.
    val shouldAnimate = timerDuration.isPositive() && isEnabled
    // The value is the time left until the stop instant, and it ends at exactly ZERO.
    val progressState by animateRemainingTime(startInstant + timerDuration)
    val progress by
        remember(shouldAnimate, timerDuration) {
            // The remember keys rebuild the derivation whenever shouldAnimate or timerDuration
            // changes, since both are captured here. For example, a 30 s timer with 12 s left
            // gives 0.4.
            derivedStateOf {
                if (shouldAnimate) {
                    (progressState / timerDuration).toFloat()
                } else {
                    1f
                }
            }
        }
    val finished by
        remember(shouldAnimate, timerDuration) {
            // Progress stays at 1 while the countdown is off, so this is true only for a running
            // countdown that has reached zero or below.
            derivedStateOf { progress <= 0f }
        }

    if (finished) {
        // This effect enters composition when finished turns true, so onTimerRunsOut runs once
        // each time that happens.
        LaunchedEffect(Unit) { onTimerRunsOut() }
    }

    val isPressed by interactionSource.collectIsPressedAsState()
    val pressAnimation = remember { Animatable(0f) }

    // The effect is keyed on isPressed, so a release restarts it. That cancels an unfinished grow
    // before onLongPress is reached and springs the circle back to 0.
    LaunchedEffect(isPressed) {
        if (isPressed) {
            if (animationMode == OfferingAcceptButtonMode.Instant) {
                onLongPress()
            } else {
                withContext(AnimationContext) {
                    pressAnimation.animateTo(1f, tween(longPressDuration.inWholeMilliseconds.toInt()))
                }
                // This line is reached only when the full grow animation completes without being
                // cancelled by a release.
                onLongPress()
            }
        } else {
            pressAnimation.animateTo(targetValue = 0f)
        }
    }
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // The size starts at Size.Zero, so nothing visible is drawn until the first layout reports a
    // size.
    var canvasSize by remember { mutableStateOf(Size.Zero) }
    val modifier =
        modifier
            .onSizeChanged { canvasSize = it.toSize() }

    // getBounds reads canvasSize lazily, so the gesture always sees the current size without
    // restarting pointerInput. The 12 dp slop lets a finger drift slightly past the edges.
    val pressModifier =
        modifier
            .clickableWithTimeoutCancelOutside(
                interactionSource = interactionSource,
                timeout = longPressDuration,
                enabled = isEnabled,
                getBounds = { Rect(0f, 0f, canvasSize.width, canvasSize.height) },
                extraBoundsSlopPx = with(LocalDensity.current) { 12.dp.toPx() },
                onClick = onClick
            )
    ButtonWithCanvas(
        {
            // The bar is hidden while the button is pressed or loading, so only the hold circle
            // shows.
            if (!isPressed && !loading) {
                // The progress shape slides out of the button as the remaining time shrinks.
                val offset = canvasSize.width * (1f - progress)
                val translateX =
                    if ((layoutDirection == LayoutDirection.Ltr) xor !animateOnStart) {
                        offset - canvasSize.width
                    } else {
                        canvasSize.width - offset
                    }
                translate(left = translateX, top = 0f) {
                    drawOutline(
                        progressShape.createOutline(
                            canvasSize,
                            progressShape.topStart.toPx(canvasSize, density),
                            progressShape.topEnd.toPx(canvasSize, density),
                            progressShape.bottomEnd.toPx(canvasSize, density),
                            progressShape.bottomStart.toPx(canvasSize, density),
                            layoutDirection
                        ),
                        color = progressColor
                    )
                }
            }
            // Circle grows to cover the whole button while it is held.
            val circleRadius =
                sqrt(canvasSize.width.pow(2) + canvasSize.height.pow(2)) /
                        2 *
                        pressAnimation.value
            // The radius is half the diagonal times the animation value, so at 1 the centered
            // circle reaches the corners. For example, a 300×400 button gives a radius of 250.
            drawCircle(
                color = progressColor,
                radius = circleRadius,
            )
        },
        pressModifier,
        state,
        shape,
        border,
        buttonColors,
        contentPadding,
        interactionSource,
        content
    )
}

@Composable
fun animateRemainingTime(stopTime: Instant): State<Duration> {
    // The initial value is computed only once; later stopTime changes reach the state through the
    // effect below.
    val frameTimeState =
        remember {
            mutableStateOf(stopTime - Clock.getClock().now())
        }
    // Keying on stopTime restarts the frame loop when the target moves.
    LaunchedEffect(stopTime) {
        launch {
            while (isActive && Clock.getClock().now() < stopTime) {
                // The remaining time is updated once per frame while the loop runs.
                withInfiniteAnimationFrameNanos {
                    frameTimeState.value = stopTime - Clock.getClock().now()
                }
            }
            // When the stop time passes, this pins the value to exactly ZERO, since the last frame
            // may have left a small positive remainder.
            frameTimeState.value = Duration.ZERO
        }
    }
    return frameTimeState
}

// A release inside the (slop-inflated) bounds within [timeout] is a click; leaving the bounds cancels the press.
fun Modifier.clickableWithTimeoutCancelOutside(
    interactionSource: MutableInteractionSource,
    timeout: Duration,
    enabled: Boolean,
    getBounds: () -> Rect,
    extraBoundsSlopPx: Float,
    onClick: () -> Unit,
) = this.pointerInput(enabled, timeout, extraBoundsSlopPx, onClick) {
    // When the button is disabled, no gesture is tracked and no interactions are emitted. The
    // enabled key restarts this block when that flag changes.
    if (!enabled) return@pointerInput
    awaitEachGesture {
        // requireUnconsumed = false lets the press start even if a child has already consumed the
        // down event.
        val down = awaitFirstDown(requireUnconsumed = false)
        val press = PressInteraction.Press(down.position)
        interactionSource.tryEmit(press)
        val downTime = down.uptimeMillis
        var canceled = false
        try {
            while (true) {
                val event = awaitPointerEvent()
                // If the tracked pointer drops out of the event, the loop ends and the finally
                // block emits Release.
                val change = event.changes.firstOrNull { it.id == down.id } ?: break

                // Bounds start at 0,0 in local coordinates and are widened by the slop on every
                // side. Leaving them emits Cancel and skips Release.
                if (!getBounds().inflate(extraBoundsSlopPx).contains(change.position)) {
                    interactionSource.tryEmit(PressInteraction.Cancel(press))
                    canceled = true
                    break
                }

                // The movement is marked consumed, so other handlers that check consumption ignore
                // it.
                change.consumePositionChange()

                if (change.changedToUpIgnoreConsumed()) {
                    // With a 900 ms timeout, a release after 400 ms calls onClick, while a release
                    // after 1000 ms does not.
                    if (change.uptimeMillis - downTime < timeout.inWholeMilliseconds) {
                        onClick()
                    }
                    break
                }
            }
        } finally {
            // The finally block also runs when the gesture coroutine is cancelled, so the source
            // is not left pressed unless a Cancel was already sent.
            if (!canceled) {
                interactionSource.tryEmit(PressInteraction.Release(press))
            }
        }
    }
}

val ProgressColor: Color
    /**
     * This is the theme's primary color at 46% alpha. The getter is composable because it reads
     * the theme.
     */
    @Composable get() = AppTheme.colorScheme.primary.copy(alpha = 0.46f)
