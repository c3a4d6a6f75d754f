/*
 * Flips the anchored sheet between Collapsed and Expanded from its current anchor, then animates
 * to that target and suspends until it settles.
 */
package com.valdetia.delivery.proceed

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import com.valdetia.common.presentation.layout.lazypager.VerticalPageState

internal suspend fun toggleSheetPanel(
    state: AnchoredDraggableState<VerticalPageState>,
) {
    val target =
        when (state.currentValue) {
            VerticalPageState.Collapsed -> VerticalPageState.Expanded
            VerticalPageState.Expanded -> VerticalPageState.Collapsed
            // Hidden goes to Collapsed, not Expanded, so a hidden sheet needs two toggles to open
            // fully: Hidden, then Collapsed, then Expanded.
            VerticalPageState.Hidden -> VerticalPageState.Collapsed
        }
    state.animateTo(target)
}
