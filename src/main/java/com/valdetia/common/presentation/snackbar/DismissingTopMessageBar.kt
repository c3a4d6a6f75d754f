/*
 * Lets a message bar be swiped away sideways or upwards, and calls onDismiss once a swipe settles
 * away from rest. Each axis has its own anchored-drag state, and both start at NotDismissed. The
 * anchors come from the measured size, so they are set only after the first layout. The two drag
 * offsets then move the bar through a single offset modifier.
 */
package com.valdetia.common.presentation.snackbar

import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.overscroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Makes a top message bar dismissible by swiping it horizontally or upwards.
 */
@Composable
internal fun Modifier.dismissingTopMessageBar(
    enabled: Boolean = true,
    source: MutableInteractionSource? = null,
    onDismiss: () -> Unit,
): Modifier {
    val horizontalState = remember {
        AnchoredDraggableState(initialValue = DismissState.NotDismissed)
    }
    val verticalState = remember {
        AnchoredDraggableState(initialValue = DismissState.NotDismissed)
    }
    // Keyed on both settled values, so it reruns whenever either axis settles. A horizontal settle
    // at either side dismisses, but vertically only TopDismissed does.
    LaunchedEffect(horizontalState.settledValue, verticalState.settledValue) {
        if (horizontalState.settledValue != DismissState.NotDismissed ||
            verticalState.settledValue == DismissState.TopDismissed
        ) {
            onDismiss()
        }
    }
    // The same effect goes to the vertical drag and to the overscroll modifier, and it gets
    // onDismiss as well.
    val overscroll = rememberMovingOverscrollEffect(onDismiss = onDismiss)
    val verticalFlingBehavior = AnchoredDraggableDefaults.flingBehavior(
        state = verticalState,
    )
    // Anchors are rebuilt on every size change. For example, a bar 300 wide and 80 high gets
    // horizontal anchors -300, 0 and 300, and vertical anchors -80 and 0.
    return this
        .onSizeChanged { size ->
            horizontalState.updateAnchors(
                DraggableAnchors {
                    DismissState.StartDismissed at -size.width.toFloat()
                    DismissState.NotDismissed at 0f
                    DismissState.EndDismissed at size.width.toFloat()
                }
            )
            verticalState.updateAnchors(
                DraggableAnchors {
                    // There is no anchor below zero, so a downward drag has nowhere to settle
                    // except rest.
                    DismissState.TopDismissed at -size.height.toFloat()
                    DismissState.NotDismissed at 0f
                }
            )
        }
        .anchoredDraggable(
            state = verticalState,
            orientation = Orientation.Vertical,
            enabled,
            source,
            overscroll,
            verticalFlingBehavior,
        )
        .anchoredDraggable(
            state = horizontalState,
            reverseDirection = LocalLayoutDirection.current == LayoutDirection.Rtl,
            orientation = Orientation.Horizontal,
            enabled = enabled,
            interactionSource = source,
            flingBehavior = AnchoredDraggableDefaults.flingBehavior(
                state = horizontalState,
            ),
        )
        .overscroll(overscroll)
        .offset {
            // The offsets are read inside the lambda at placement, so a drag repositions the bar
            // without recomposing.
            IntOffset(
                x = horizontalState.offset.roundToInt(),
                y = verticalState.offset.roundToInt(),
            )
        }
}
