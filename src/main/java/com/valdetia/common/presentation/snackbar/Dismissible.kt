/*
 * Makes any element swipe-dismissible horizontally by backing it with an anchored drag state that
 * has three resting points: the left, the centre and the right. A size listener rebuilds the
 * anchors from the measured width. The drag modifier moves the state, and an offset modifier draws
 * the element at the state's position. An effect fires the callback once the state settles on
 * either side anchor. Anchors exist only after the first measurement, so the drag and offset work
 * from the size callback onward.
 */
package com.valdetia.common.presentation.snackbar

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

@Composable
fun Modifier.dismissible(
    enabled: Boolean = true,
    onDismiss: () -> Unit,
): Modifier {
    // Remembered without keys, so one drag state lives for the whole composition of the element
    // and keeps its position across recompositions.
    val state = remember {
        AnchoredDraggableState(
            initialValue = DismissState.NotDismissed,
            positionalThreshold = ::positionalThreshold,
            velocityThreshold = ::velocityThreshold,
            snapAnimationSpec = spring(),
            decayAnimationSpec = exponentialDecay(),
        )
    }

    // Reading currentValue here makes it the effect key, so the effect restarts each time the
    // settled anchor changes, not on every drag frame.
    val currentValue = state.currentValue
    LaunchedEffect(currentValue) {
        // Both side anchors count as dismissal. Returning to the centre restarts the effect
        // without calling onDismiss.
        if (state.currentValue != DismissState.NotDismissed) {
            onDismiss()
        }
    }

    // Anchors are rebuilt on every size change. A width change while settled on a side anchor
    // moves that anchor to the new width.
    return onSizeChanged { size ->
        updateAnchors(state, size)
    }.anchoredDraggable(
        state = state,
        reverseDirection = LocalLayoutDirection.current == LayoutDirection.Rtl,
        orientation = Orientation.Horizontal,
        enabled = enabled,
    ).offset {
        // The state's offset is in pixels. It is rounded here because the layout offset takes
        // whole pixels.
        computeOffset(state, this)
    }
}

/**
 * A release settles on the nearer anchor by position once it has travelled half the distance
 * between anchors. For example, with a width of 300 a drag past 150 ends dismissed.
 */
private fun positionalThreshold(totalDistance: Float): Float = totalDistance * 0.5f

/**
 * A fling faster than this settles in the fling's direction even if it is short of the positional
 * threshold.
 */
private fun velocityThreshold(): Float = 10f

private fun updateAnchors(state: AnchoredDraggableState<DismissState>, size: IntSize) {
    val newAnchors = DraggableAnchors<DismissState> { defineAnchors(size, this) }
    state.updateAnchors(newAnchors)
}

// The item can be swiped off by its full width in either direction.
private fun defineAnchors(size: IntSize, config: DraggableAnchorsConfig<DismissState>) {
    val width = size.width.toFloat()
    // A negative anchor is drawn to the left. Under right-to-left layout, reverseDirection flips
    // drag deltas so the finger still follows the element.
    with(config) { DismissState.StartDismissed at -width }
    with(config) { DismissState.NotDismissed at 0f }
    with(config) { DismissState.EndDismissed at width }
}

private fun computeOffset(
    state: AnchoredDraggableState<DismissState>,
    density: Density,
): IntOffset {
    val x = state.offset.roundToInt()
    return IntOffset(x, 0)
}
