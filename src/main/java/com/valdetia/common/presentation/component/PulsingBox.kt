/*
 * Draws expanding, fading shapes behind a piece of content. PulsingBox puts its content last
 * inside LastChildSizedBox, so the content sets the size and every Pulse before it is measured to
 * match. All pulses share one infinite transition and differ only in start offset, which spreads
 * them across one cycle. Each Pulse animates a size fraction from 0 to 1 and an alpha from 0.7 to
 * 0 on that transition, and applies both through a graphics layer.
 */
package com.valdetia.common.presentation.component

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Sizes itself to its last child; every earlier child is measured at exactly
 * that size and drawn behind it.
 */
@Composable
fun LastChildSizedBox(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = LastChildSizedBoxMeasurePolicy
    )
}

@Composable
fun Pulse(
    color: Color,
    maxSize: Dp,
    modifier: Modifier = Modifier,
    transition: InfiniteTransition = rememberInfiniteTransition("pulse infinite transition"),
    durationMillis: Int = 1000,
    shape: Shape = CircleShape,
    alphaDurationMillis: Int = 700,
    startOffsetMillis: Int = 0,
    reverse: Boolean = false,
    sizeSpec: DurationBasedAnimationSpec<Float> = tween(
        durationMillis,
        easing = LinearOutSlowInEasing
    ),
    alphaSpec: DurationBasedAnimationSpec<Float> = tween(
        alphaDurationMillis,
        (durationMillis - alphaDurationMillis),
        easing = LinearOutSlowInEasing
    )
) {
    val maxSizePx = with(LocalDensity.current) { maxSize.toPx() }

    val sizeAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = sizeSpec,
            initialStartOffset = StartOffset(startOffsetMillis)
        ),
        label = "Size animation"
    )

    // With the default alphaSpec, the fade is delayed by durationMillis minus alphaDurationMillis,
    // so it ends when the growth ends. At 1000 and 700 ms, the alpha holds 0.7 for 300 ms and then
    // falls over 700 ms.
    val alphaAnim = transition.animateFloat(
        initialValue = 0.7f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = alphaSpec,
            initialStartOffset = StartOffset(startOffsetMillis)
        ),
        label = "Alpha animation"
    )

    // The Box has no size of its own; under LastChildSizedBox it receives fixed constraints equal
    // to the content's size.
    Box(
        modifier = modifier
            .graphicsLayer {
                // Animation state is read inside the layer block, so each frame updates the layer
                // without recomposing; scaling is about the layer's centre by default.
                if (reverse) {
                    // Scales the whole enlarged size, so the pulse grows from nothing.
                    scaleX = sizeAnim.value * (size.width + maxSizePx) / size.width
                    scaleY = sizeAnim.value * (maxSizePx + size.height) / size.height
                } else {
                    // Grows from the box's own size to maxSize larger: for a 40 px width,
                    // maxSizePx 32 and progress 0.5, scaleX is (40 + 16) / 40 = 1.4.
                    scaleX = (size.width + sizeAnim.value * maxSizePx) / size.width
                    scaleY = (size.height + sizeAnim.value * maxSizePx) / size.height
                }

                alpha = alphaAnim.value
            }
            .background(color, shape)
    )
}

/**
 * The default staggerMillis divides by pulseCount, so a pulseCount of zero with that default
 * throws ArithmeticException.
 */
@Composable
fun PulsingBox(
    modifier: Modifier = Modifier,
    repeat: Boolean = true,
    color: Color = AppTheme.colorScheme.primary,
    pulseCount: Int = 3,
    maxSize: Dp = 16.dp,
    durationMillis: Int = 1300,
    alphaDurationMillis: Int = durationMillis,
    shape: Shape = CircleShape,
    reverse: Boolean = false,
    staggerMillis: Int = durationMillis / pulseCount,
    content: @Composable () -> Unit
) {
    LastChildSizedBox(modifier) {
        rememberInfiniteTransition("pulse infinite transition").run {
            if (repeat)
                // Pulse i is shifted by i * staggerMillis in its cycle; with the defaults 1300 / 3
                // = 433 ms, the offsets are 0, -433 and -866.
                repeat(pulseCount) {
                    Pulse(
                        color = color,
                        maxSize = maxSize,
                        transition = this,
                        durationMillis = durationMillis,
                        shape = shape,
                        alphaDurationMillis = alphaDurationMillis,
                        startOffsetMillis = -(it * staggerMillis),
                        reverse = reverse
                    )
                }
        }
        // Emitted last so it is the child that sizes the layout and draws above the pulses.
        content()
    }
}
