/*
 * Animates the anchored sheet to its Collapsed anchor and suspends until that animation settles,
 * from any starting anchor.
 */
package com.valdetia.delivery.proceed

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import com.valdetia.common.presentation.layout.lazypager.VerticalPageState

internal suspend fun collapseSheetPanel(
    state: AnchoredDraggableState<VerticalPageState>,
) {
    state.animateTo(VerticalPageState.Collapsed)
}
