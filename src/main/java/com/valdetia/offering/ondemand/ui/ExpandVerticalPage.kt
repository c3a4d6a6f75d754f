/*
 * Suspends the caller until the given page state has animated to Expanded.
 */
package com.valdetia.offering.ondemand.ui

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import com.valdetia.common.presentation.layout.lazypager.VerticalPageState

/**
 * Animates [verticalState] to [com.valdetia.common.presentation.layout.lazypager.VerticalPageState.Expanded].
 */
internal suspend fun expandVerticalPage(verticalState: AnchoredDraggableState<VerticalPageState>) {
    // animateTo suspends until the animation ends, so code after this call sees the page expanded.
    verticalState.animateTo(VerticalPageState.Expanded)
}
