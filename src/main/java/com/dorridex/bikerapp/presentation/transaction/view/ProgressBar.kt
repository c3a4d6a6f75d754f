/*
 * Draws a circular timer-style indicator: a filled wedge that grows once from startProgress to
 * totalProgress percent of a circle, surrounded by a ring that can pulse in size and colour. A
 * one-shot transition drives the wedge value, and an infinite transition drives the ring's scale
 * and colour. The Canvas reads both on every frame. When the one-shot transition reaches its
 * target, the Canvas marks the indicator finished, stops drawing the ring and calls
 * onTimerFinished.
 */
package com.dorridex.bikerapp.presentation.transaction.view

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.ThemeColors

@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    progressColor: Color = ThemeColors.yellow,
    progressBackgroundColor: Color = ThemeColors.yellow,
    strokeWidth: Dp = 10.dp,
    strokeBackgroundWidth: Dp = 5.dp,
    totalProgress: Float,
    progressDirection: AnimationDirection = AnimationDirection.RIGHT,
    roundedBorder:Boolean = true,
    durationInMilliSecond: Int = 2000,
    startDelay: Int = 1000,
    radius: Dp = 20.dp,
    waveAnimation: Boolean = false,
    startProgress: Float = 0F,
    onTimerFinished: () -> Unit
) {
    // Starting at START with END as the target makes the transition run as soon as it is first
    // composed. Remembering the state keeps recompositions from restarting it.
    val state = remember { MutableTransitionState(AnimatedArcState.START).apply { targetState =
        AnimatedArcState.END } }
    val animatedProgress = updateTransition(transitionState = state, label = "")
    // This is held as state so that setting it inside the draw block triggers a recomposition that
    // drops the ring. It also makes sure onTimerFinished fires only once.
    var isFinished by remember { mutableStateOf(false) }

    val infiniteTransition = rememberInfiniteTransition()

    val stroke = Stroke(
        width = with(LocalDensity.current) { strokeWidth.toPx() },
        cap = if(roundedBorder) StrokeCap.Round else StrokeCap.Square
    )

    val strokeBackground = Stroke(
        width = with(LocalDensity.current) { strokeBackgroundWidth.toPx() },
        cap = if(roundedBorder) StrokeCap.Round else StrokeCap.Square
    )

    val strokeBackgroundSmall = Stroke(width = (strokeBackground.width / 4))

    val progress by
        animatedProgress.animateFloat(
            label = "",
            transitionSpec = {
                tween(
                    durationMillis = durationInMilliSecond,
                    delayMillis = startDelay,
                    easing = LinearEasing
                )
            }, //** Observe these two values to cause animation
            targetValueByState = {
                when (it){
                    AnimatedArcState.START -> startProgress
                    // For example, a totalProgress of 25 ends at 25, which becomes a 90 degree
                    // clockwise sweep. With LEFT it ends at -25, which becomes a -90 degree
                    // counterclockwise sweep.
                    AnimatedArcState.END -> when(progressDirection) {
                        AnimationDirection.RIGHT -> totalProgress
                        AnimationDirection.LEFT -> -totalProgress
                    }
                }
            },
        )
    // Read once per composition; the canvas draws with this captured value
    var animatedProgressIndicator = progress

    // This scale factor for the wave ring eases from 1.4 down to 1.0 over 2000 ms and then back
    // again, forever.
    val animatedReverse by infiniteTransition.animateFloat(
        initialValue = 1.4F,
        targetValue = 1F,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2000,
            ),
            repeatMode = RepeatMode.Reverse,
        )
    )

    // Both colours are forced to full opacity, so the pulse changes only the hue and never fades
    // the ring.
    val animatedColor by infiniteTransition.animateColor(
        initialValue = progressBackgroundColor.copy(alpha = 1F),
        targetValue = progressColor.copy(alpha = 1F),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2000,
            ),
            repeatMode = RepeatMode.Reverse,
        )
    )

    DisposableEffect(key1 = isFinished){
        onDispose {  }
    }
    DisposableEffect(key1 = Unit){
        onDispose {  }
    }

    Box(
        modifier = Modifier.size(radius * 2),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = modifier
            .size(radius * 2)
            .widthIn(min = 50.dp, max = 50.dp)
            .heightIn(min = 50.dp, max = 50.dp)
            .padding(10.dp)) {

            // Insetting by the wider of the two strokes keeps the stroked ring's inner edge
            // aligned with the arc bounds. For example, with a 100 px minimum dimension and a 20
            // px stroke, arcRadius is 40 px.
            val maxStroke = if (stroke.width > strokeBackground.width) stroke else strokeBackground

            val arcDimen = size.minDimension - maxStroke.width
            val arcRadius = (arcDimen / 2)

            val topLeftOffset = size / 2F
            // Subtracting the radius from the canvas centre gives the top-left corner of the
            // square that bounds the arc.
            val adjustedOffset = Offset(topLeftOffset.width - arcRadius, topLeftOffset.height - arcRadius)
            val arcSize = Size(arcRadius * 2, arcRadius * 2)

            // Convert the progress percentage into sweep degrees
            val progress = (animatedProgressIndicator * 360) / 100

            // The ring is drawn at 1.5 times arcRadius, so it is 60 px in the example above. With
            // the wave enabled, it can grow to 84 px at the 1.4 scale, which can reach past the
            // canvas bounds.
            if (!isFinished) {

                if (!waveAnimation)
                    drawCircle(
                        color = progressColor,
                        radius = arcRadius + (arcRadius * 0.5).toFloat(),
                        style = stroke
                    )
                else
                    drawCircle(
                        color = animatedColor,
                        radius = (arcRadius + (arcRadius * 0.5).toFloat()) * animatedReverse,
                        style = stroke
                    )
            }

            val currentState = animatedProgress.currentState
            val targetState = animatedProgress.targetState
            // currentState only equals targetState after the delayed tween has completed. This
            // check runs during drawing, so the callback fires on the first frame drawn after
            // completion.
            if (!isFinished && (currentState == targetState)) {
                isFinished = true
                onTimerFinished()
            }

            // In Compose, angles are measured clockwise from three o'clock, so 270 degrees is
            // twelve o'clock. useCenter with the default fill style draws a solid pie wedge rather
            // than an outline.
            drawArc(
                color = progressColor,
                //Start at the top
                startAngle = 270f,
                //Calculated progress
                sweepAngle = progress,
                //Use center and set topLeft and Size
                useCenter = true,
                topLeft = adjustedOffset,
                size = arcSize
            )
        }
    }
}
