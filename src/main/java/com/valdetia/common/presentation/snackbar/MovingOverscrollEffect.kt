/*
 * Lets a snackbar be pulled past the end of its scroll range, shifting it by a resisted offset,
 * and on release either dismisses it, springs it back, or passes the fling on. Each scroll delta
 * first pulls an existing offset back toward zero, then goes to the scroll, and only what is left
 * grows the offset. The offset lives in Compose state that the layout node reads while placing, so
 * every change re-places the content. While dragging, the offset stays between zero and
 * maxDistance on each axis, so only downward or rightward pulls move the content.
 */
package com.valdetia.common.presentation.snackbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Velocity

import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.delay

class MovingOverscrollEffect(
    private val maxDistance: Float,
    private val dampingRatio: Float,
    private val upperLimit: Float,
    private val flingThreshold: Float,
    private val onDismiss: () -> Unit,
) : OverscrollEffect {
    /**
     * Compose state, so reads of offset during placement are tracked and placement re-runs when it
     * changes.
     */
    private val offsetState = mutableStateOf(Offset.Zero)
    /**
     * Its negation is the vertical target of the dismiss animation; it starts at 0, so by default
     * that animation ends back at the resting position.
     */
    var overscrollOffset = 0f
    private var offset: Offset
        get() = offsetState.value
        set(value) {
            offsetState.value = value
        }

    private val springSpec =
        spring<Offset>(
            stiffness = Spring.StiffnessLow,
            dampingRatio = Spring.DampingRatioNoBouncy,
        )

    /**
     * Moves the content by the overscroll offset. The offset is read while placing, so a change
     * moves the content again without measuring it again.
     */
    override val node: DelegatableNode = object : Modifier.Node(), LayoutModifierNode {
        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
            val placeable = measurable.measure(constraints)
            return layout(placeable.width, placeable.height) {
                placeable.placeRelative(offset.x.roundToInt(), offset.y.roundToInt())
            }
        }
    }

    /**
     * True whenever the content is displaced on either axis, including during the settle
     * animations.
     */
    override val isInProgress: Boolean
        get() = offset != Offset.Zero

    /**
     * Returns the total consumed: the part that shrank the existing offset, what the scroll took,
     * and the offset growth after resistance. Leftover delta that is lost to resistance or to the
     * maxDistance clamp is not reported as consumed.
     */
    override fun applyToScroll(
        delta: Offset,
        source: NestedScrollSource,
        performScroll: (Offset) -> Offset,
    ): Offset {
        val pre = consumeOverscroll(delta)
        val remaining = delta - pre
        val post = performScroll(remaining)
        val leftover = remaining - post
        val newOffset = resistOffset(offset, leftover)
        val applied = newOffset - offset
        offset = newOffset
        return pre + post + applied
    }

    override suspend fun applyToFling(
        velocity: Velocity,
        performFling: suspend (Velocity) -> Velocity,
    ) {
        // With no displacement and no positive velocity on either axis there is nothing to settle,
        // so the fling goes straight to the scroll.
        if (offset == Offset.Zero && velocity.y <= 0f && velocity.x <= 0f) {
            performFling(velocity)
            return
        }

        Animatable(offset, Offset.VectorConverter).let {
            // Dismiss when dragged past the limit or flung downwards hard enough
            if (offset.y > upperLimit || (velocity.y > flingThreshold && offset.y > 0f)) {
                it.animateTo(
                    Offset(0f, -overscrollOffset),
                    animationSpec = springSpec,
                    initialVelocity = Offset(velocity.x, velocity.y),
                ) { offset = value }
                onDismiss()
                // The content stays at the dismiss target for 300 ms after onDismiss, then snaps
                // back to zero.
                delay(300.milliseconds)
                offset = Offset.Zero
            } else if (velocity.y < 0f && offset.y > 0f) {
                it.animateTo(Offset.Zero, springSpec, Offset(velocity.x, velocity.y)) {
                    offset = value
                }

                offset = Offset.Zero
                // Whatever velocity the spring still has when it reaches zero becomes a fling of
                // the scroll content.
                performFling(Velocity(it.velocity.x, it.velocity.y))
            } else {
                val consumed = performFling(velocity)
                val remaining = velocity - consumed
                // Springs back only if the scroll left positive velocity unused or the content is
                // still displaced.
                if (remaining.y > 0 || remaining.x > 0 || offset != Offset.Zero) {
                    val spring =
                        spring<Offset>(
                            dampingRatio = dampingRatio,
                            stiffness = Spring.StiffnessLow,
                        )
                    it.animateTo(Offset.Zero, spring, Offset(remaining.x, remaining.y)) {
                        // Clamping stops the spring from swinging the content below zero or past
                        // maxDistance.
                        offset = Offset(value.x.coerceIn(0f, maxDistance), value.y.coerceIn(0f, maxDistance))
                    }
                    offset = Offset.Zero
                }
            }
        }
    }

    private fun consumeOverscroll(delta: Offset): Offset {
        fun computeOverscrollDelta(
            currentOffset: Float,
            delta: Float,
        ): Float =
            when {
                // When overscroll is at the beginning and being pushed back to top
                currentOffset > 0 && delta < 0 -> {
                    // For example, with offset 30 and delta -50, this consumes -30 and brings the
                    // offset to 0, and the remaining -20 goes to the scroll.
                    delta.coerceAtLeast(-currentOffset)
                }

                else -> {
                    0f
                }
            }

        val consumedDelta =
            Offset(
                computeOverscrollDelta(offset.x, delta.x),
                computeOverscrollDelta(offset.y, delta.y),
            )

        offset += consumedDelta

        return consumedDelta
    }

    private fun resistOffset(
        current: Offset,
        delta: Offset,
    ): Offset {
        // Resistance grows as the offset approaches maxDistance
        fun applyResistance(
            offset: Float,
            delta: Float,
        ): Float {
            if (delta == 0f) return offset
            // A pull back toward zero from zero or below only holds the offset at 0.
            if (offset <= 0f && delta < 0f) return 0f

            val normalizedOffset = (offset / maxDistance).coerceIn(0f, 1f)
            // With maxDistance 100, dampingRatio 0.5, offset 50 and delta 20, the resistance is
            // 0.5 × (1 − 0.25) = 0.375, so the offset moves 7.5 to 57.5.
            val resistance = dampingRatio * (1f - normalizedOffset * normalizedOffset)
            val resistedDelta = delta * resistance
            val newOffset = offset + resistedDelta

            return newOffset.coerceIn(0f, maxDistance)
        }
        return Offset(
            applyResistance(current.x, delta.x),
            applyResistance(current.y, delta.y),
        )
    }
}
