/*
 * Draws a filled pie slice that grows once from initialSweep to percent, both read as percentages
 * of a full turn, over an outlined ring that can pulse in size and colour. A transition created at
 * START with target END starts the sweep on first composition, after delayMillis and over
 * durationMillis. A separate infinite transition drives the pulse. The Canvas draws each frame
 * with the current sweep and watches for the sweep to settle, then records completion, calls
 * onTimerFinished and stops drawing the ring.
 */
package com.valdetia.common.presentation.component

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max
import app.theme.ValdeTiaTheme as AppTheme

// Pie progress indicator with smooth progress animation
@Composable
fun PieProgressIndicator(
    percent: Float,
    onTimerFinished: () -> Unit,
    modifier: Modifier = Modifier,
    foregroundColor: Color = AppTheme.colorScheme.accent,
    backgroundColor: Color = AppTheme.colorScheme.accent,
    strokeWidth: Dp = 10.dp,
    arcStrokeWidth: Dp = 5.dp,
    direction: AnimationDirection = AnimationDirection.RIGHT,
    roundCap: Boolean = true,
    durationMillis: Int = 2000,
    delayMillis: Int = 1000,
    size: Dp = 20.dp,
    pulsing: Boolean = false,
    initialSweep: Float = 0f,
) {
    val density = LocalDensity.current
    // Both ends are fixed, so the when blocks below only ever pick the START branch for arcStart
    // and the END branch for arcFinish.
    val sweepAnimationStart = AnimatedArcState.START
    val sweepAnimationFinish = AnimatedArcState.END

    val cap = if (roundCap) StrokeCap.Round else StrokeCap.Square
    // Stroke works in pixels, so the Dp widths are converted with the current density.
    val stroke = with(density) {
        Stroke(width = strokeWidth.toPx(), cap = cap)
    }

    val arcStroke = with(density) {
        Stroke(width = arcStrokeWidth.toPx(), cap = cap)
    }

    // Remembered so the START-to-END run happens once and does not restart on recomposition.
    val sweepAnimationState = remember {
        MutableTransitionState(sweepAnimationStart).apply {
            targetState = sweepAnimationFinish
        }
    }
    val transition = rememberTransition(sweepAnimationState, label = "")
    // Guards the completion callback so it runs at most once, and also hides the ring after
    // completion.
    val timerFinished = remember {
        mutableStateOf(false)
    }

    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Scales the ring radius from 1.4x down to 1x and back every 2000 ms, and is used only when
    // pulsing is true.
    val sizeRatioInfiniteState = infiniteTransition.animateFloat(
        initialValue = 1.4f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "",
    )
    // Alpha is forced to 1, so the pulse changes only the hue and never fades toward transparency.
    val colorInfiniteState = infiniteTransition.animateColor(
        initialValue = backgroundColor.copy(alpha = 1f),
        targetValue = foregroundColor.copy(alpha = 1f),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "",
    )

    // initialSweep uses the same percent units as percent, so an initialSweep of 10 starts the pie
    // at a 36 degree slice.
    val arcStart = {
        when (sweepAnimationStart) {
            AnimatedArcState.START -> 0f
            AnimatedArcState.END -> 0f
        } + initialSweep
    }
    val arcFinish = {
        when (sweepAnimationFinish) {
            AnimatedArcState.START -> 0f
            AnimatedArcState.END -> {
                when (direction) {
                    AnimationDirection.RIGHT -> {
                        percent
                    }

                    // A negative target makes the sweep run counterclockwise from the top.
                    AnimationDirection.LEFT -> {
                        -percent
                    }
                }
            }
        }
    }

    // Linear easing makes the slice grow at an even rate; with the defaults it waits 1000 ms, then
    // takes 2000 ms.
    val sweepAngle: State<Float> = transition.animateFloat(
        label = "",
        transitionSpec = { tween(durationMillis, delayMillis, LinearEasing) },
        targetValueByState = {
            when (it) {
                AnimatedArcState.START -> arcStart()
                AnimatedArcState.END -> arcFinish()
            }
        },
    )

    // Reading the value during composition recomposes on every animation frame, so the Canvas
    // always gets the current angle.
    val sweepAngleScale = sweepAngle.value

    val squareSize = 50.dp

    Canvas(
        modifier = modifier
            .size(size * 2)
            .widthIn(squareSize, squareSize)
            .heightIn(squareSize, squareSize),
    ) {
        // The wider stroke sets the inset; arcStroke matters only here, because the arc is filled.
        val width = max(stroke.width, arcStroke.width)

        // For example, a 50 px square with a 10 px stroke gives an innerRadius of 20 and a topLeft
        // of (5, 5), so a 40 px arc box is centred in the canvas.
        val innerRadius = ((this.size.minDimension - width) / 2)
        val halfSize = this.size / 2.0f
        val topLeft = Offset(
            halfSize.width - innerRadius,
            halfSize.height - innerRadius,
        )
        val size = Size(innerRadius * 2, innerRadius * 2)
        // In Compose, angles grow clockwise from 3 o'clock, so 270 degrees is 12 o'clock.
        val startAngle = 270f

        // Converts percent to degrees: 25 becomes 90 degrees and 100 becomes a full circle.
        val currentSweepAngle = 360 * sweepAngleScale / 100

        if (!timerFinished.value) {
            if (pulsing) {
                // The radius is 1.5x innerRadius times the pulse ratio, so it moves between 1.5x
                // and 2.1x.
                drawCircle(
                    color = colorInfiniteState.value,
                    radius = (innerRadius + innerRadius * .5f) * sizeRatioInfiniteState.value,
                    style = stroke,
                )
            } else {
                drawCircle(
                    color = foregroundColor,
                    radius = innerRadius + innerRadius * .5f,
                    style = stroke,
                )
            }
        }

        // Report completion once, when the sweep transition has settled
        if (!timerFinished.value && transition.currentState == transition.targetState) {
            // This runs once currentState has caught up with END; the ring was already drawn in
            // this frame, so it disappears from the next draw on.
            timerFinished.value = true
            onTimerFinished()
        }

        // With useCenter and the default fill, drawArc draws a solid wedge rather than an outline.
        drawArc(
            color = foregroundColor,
            startAngle = startAngle,
            sweepAngle = currentSweepAngle,
            useCenter = true,
            topLeft = topLeft,
            size = size,
        )
    }
}
