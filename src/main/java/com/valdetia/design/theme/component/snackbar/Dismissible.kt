/*
 * Makes an element swipeable sideways, so that a horizontal drag past a threshold sends it off one
 * edge and reports the dismissal. A remembered anchored-drag state holds the offset. A size
 * listener keeps its three anchors matched to the element's width, the drag modifier moves the
 * offset, and an offset modifier draws the element shifted by it. When the state settles on either
 * dismissed anchor, an effect calls onDismiss.
 */
package com.valdetia.design.theme.component.snackbar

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
fun Modifier.dismissible(enabled: Boolean = true, onDismiss: () -> Unit): Modifier {
    val anchoredDraggableState = remember {
        AnchoredDraggableState(
            initialValue = DismissState.NotDismissed,
            positionalThreshold = { totalDistance -> totalDistance * threshold },
            velocityThreshold = { velocityThreshold },
            snapAnimationSpec = spring(),
            decayAnimationSpec = exponentialDecay(),
        )
    }
    val currentState = anchoredDraggableState.currentValue
    // Keyed on the settled value, so it runs again only when a drag settles on a different anchor.
    // Settling at NotDismissed does nothing, and settling on either side calls onDismiss.
    LaunchedEffect(currentState) {
        if (anchoredDraggableState.currentValue != DismissState.NotDismissed) onDismiss()
    }
    return this
        .onSizeChanged { updateAnchors(anchoredDraggableState, it) }
        .anchoredDraggable(
            state = anchoredDraggableState,
            reverseDirection = LocalLayoutDirection.current == LayoutDirection.Rtl,
            orientation = Orientation.Horizontal,
            enabled = enabled,
        )
        .offset {
            computeOffset(anchoredDraggableState, this)
        }
}

private const val velocityThreshold = 10f
/**
 * This is the fraction of the distance between two anchors that a drag must pass to settle on the
 * farther one. For a 300 px wide element, that is 150 px from rest.
 */
private const val threshold = 0.5f

private fun computeOffset(
    anchoredDraggableState: AnchoredDraggableState<DismissState>,
    density: Density,
) = IntOffset(
    x = anchoredDraggableState.offset.roundToInt(),
    y = 0,
)

private fun updateAnchors(
    anchoredDraggableState: AnchoredDraggableState<DismissState>,
    size: IntSize
) {
    anchoredDraggableState.updateAnchors(
        newAnchors = DraggableAnchors { defineAnchors(size, this) }
    )
}

private fun defineAnchors(
    size: IntSize,
    anchors: DraggableAnchorsConfig<DismissState>,
) {
    // The anchors sit one full width on either side of rest, so a dismissed element is pushed just
    // clear of its own bounds. For example, a 300 px width gives anchors at -300, 0 and 300.
    with(anchors) { DismissState.StartDismissed at -size.width.toFloat() }
    with(anchors) { DismissState.NotDismissed at 0f }
    with(anchors) { DismissState.EndDismissed at size.width.toFloat() }
}
