/*
 * Makes a composable behave like a floating bubble by driving a shared Animatable offset from
 * touch input. While the finger drags, the offset snaps along with it; on release, the measured
 * velocity decides the ending. If the predicted decay would stay inside the horizontal range, the
 * bubble glides to the nearest side. Otherwise it flings with decay, rebounds vertically with
 * damped speed at the top or bottom bounds, and finally settles to a side if it stopped between
 * them.
 */
package com.valdetia.floatingbubble

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.center
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Picks the side by comparing the bubble's center with the screen center and keeps y. Example:
 * screen width 1000 and bubble width 100 at x=420 give center 470 < 500, so the target is x=0; at
 * x=460 the center is 510, so the target is x=900.
 */
private suspend fun PointerInputScope.settleToEdge(
    currentOffset: Offset,
    velocity: Velocity,
    offset: Animatable<Offset, *>,
    screenSize: IntSize
) {
    val centerOffset = currentOffset + size / 2
    val targetOffset = if (centerOffset.x < screenSize.center.x) {
        Offset(0f, currentOffset.y)
    } else {
        Offset((screenSize.width - size.width).toFloat(), currentOffset.y)
    }
    offset.animateTo(targetOffset, initialVelocity = velocity.toFlingOffset())
}


fun Modifier.floatingDraggable(
    offset: Animatable<Offset, *>,
    screenSize: IntSize,
    insets: WindowInsets,
    onDragStart: () -> Unit,
    onDragEnd: () -> Unit
): Modifier = this.pointerInput(offset, screenSize, insets, onDragStart, onDragEnd) {

    // Wraps the scope's raw density value so that WindowInsets.getTop can convert insets to
    // pixels.
    val density = Density(density)

    // These bounds clamp every snapTo and animateDecay below, and they are what make a decay end
    // with BoundReached. The top inset keeps the bubble below the status area.
    offset.updateBounds(
        lowerBound = Offset(
            x = 0f,
            y = insets.getTop(density).toFloat()
        ),
        upperBound = Offset(
            x = (screenSize.width - size.width).toFloat(),
            y = (screenSize.height - size.height).toFloat()
        )
    )

    // coroutineScope waits for its launched children, so the next touch-down is awaited only after
    // the release animation finishes.
    while (true) {
        coroutineScope {
            awaitPointerEventScope {
                val pointerId = awaitFirstDown().id
                val velocityTracker = VelocityTracker()
                // Returns null if the pointer lifts before passing touch slop; the drag is then
                // skipped, but the release path below still runs.
                awaitTouchSlopOrCancellation(pointerId) { change, over ->
                    launch {
                        // snapTo suspends, so each movement is applied from its own launched
                        // coroutine.
                        offset.snapTo(offset.value + over)
                    }
                    velocityTracker.addPosition(change.uptimeMillis, change.position)
                    change.consume()
                }?.let {
                    onDragStart()
                    // finally guarantees that onDragEnd pairs with onDragStart even when the drag
                    // is cancelled.
                    try {
                        drag(it.id) { change ->
                            launch {
                                offset.snapTo(offset.value + change.positionChange())
                            }
                            velocityTracker.addPosition(change.uptimeMillis, change.position)
                        }
                    } finally {
                        onDragEnd()
                    }
                }
                val velocity = velocityTracker.calculateVelocity()
                launch {
                    val decay = splineBasedDecay<Offset>(this@pointerInput)
                    // Rightmost x the bubble can occupy.
                    val adaptedBound = screenSize.width - size.width

                    val shouldSettleToEdge = isFlingTargetOutOfBounds(decay, offset.value, velocity, adaptedBound)
                    if (!shouldSettleToEdge) {
                        this@pointerInput.settleToEdge(offset.value, velocity, offset, screenSize)
                        return@launch
                    }

                    var bounceResult = offset.animateDecay(
                        initialVelocity = velocity.toFlingOffset(),
                        animationSpec = decay
                    )
                    if (bounceResult.isBouncingAtBound()) {
                        // A bound was hit with vertical speed left: keep moving vertically only
                        val endVelocity = bounceResult.endState.velocity
                        // Zeroing x keeps the horizontal position on the edge it reached while
                        // vertical motion continues.
                        bounceResult = offset.animateDecay(
                            initialVelocity = endVelocity.copy(x = 0f),
                            animationSpec = decay
                        )
                    }
                    // Loop the animation when bouncing at the boundary
                    while (true) {
                        if (bounceResult.isBouncingAtBound()) {
                            // Reverses the vertical velocity and keeps 20% of it, so 1000 px/s
                            // downward at the bottom bound becomes 200 px/s upward. Each rebound
                            // shrinks until a decay ends without hitting a bound.
                            val newVelocity = bounceResult.endState.velocity.y * -0.2f
                            bounceResult = offset.animateDecay(
                                initialVelocity = Offset(x = 0f, y = newVelocity),
                                animationSpec = decay
                            )
                        } else {
                            break
                        }
                    }
                    // A stop exactly on either side needs no further motion; otherwise the bubble
                    // glides to a side from rest.
                    if (bounceResult.endState.value.x == 0f || bounceResult.endState.value.x.toInt() == screenSize.width - size.width) {
                        return@launch
                    } else {
                        this@pointerInput.settleToEdge(bounceResult.endState.value, Velocity.Zero, offset, screenSize)
                    }
                }
            }
        }
    }
}

/**
 * Adds a size to an offset component-wise; settleToEdge uses it to reach the bubble's center.
 */
private operator fun Offset.plus(other: IntSize): Offset = Offset(this@plus.x + other.width, y + other.height)

private fun Velocity.toFlingOffset(): Offset = Offset(x, y)

/**
 * Counts as a bounce only when a bound was hit with real vertical speed left, which stops the
 * rebound loop once that speed is zero or NaN.
 */
private fun AnimationResult<Offset, *>.isBouncingAtBound(): Boolean {
    val isAtBound = this.endReason == AnimationEndReason.BoundReached
    return isAtBound && this.endState.velocity.y != 0f && !this.endState.velocity.y.isNaN()
}

/**
 * Predicts where a spline decay from this velocity would come to rest and reports whether that x
 * lies at or past the left edge or the given right bound.
 */
fun isFlingTargetOutOfBounds(
    decay: DecayAnimationSpec<Offset>,
    initialValue: Offset,
    initialVelocity: Velocity,
    bound: Int
): Boolean {
    val targetValue = decay.calculateTargetValue(Offset.Companion.VectorConverter, initialValue, initialVelocity.toFlingOffset())

    return targetValue.x <= 0f || targetValue.x >= bound
}
