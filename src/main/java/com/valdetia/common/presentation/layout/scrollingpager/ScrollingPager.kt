/*
 * Lays out content with the state's measure policy and keeps the state's anchored draggable in
 * step with the caller's page both ways. A new selectedPage animates the draggable there, and a
 * changed current value is reported through onPageChange.
 */
package com.valdetia.common.presentation.layout.scrollingpager

import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun ScrollingPager(
    state: ScrollingPagerState,
    selectedPage: String?,
    onPageChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = state.measurePolicy,
    )

    LaunchedEffect(selectedPage) {
        // Skips the animation when the draggable already targets this page, such as when the
        // caller echoes back a page it was just told about.
        if (selectedPage != null && state.draggable.targetValue != selectedPage) {
            state.draggable.animateTo(selectedPage)
        }
    }

    val currentValue = state.draggable.currentValue

    LaunchedEffect(currentValue) {
        if (currentValue != selectedPage) {
            onPageChange(currentValue)
        }
    }
}
