package com.valdetia.offering.ondemand.ui

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import com.valdetia.common.presentation.layout.lazypager.VerticalPageState
import com.valdetia.common.presentation.layout.lazypager.isSettledAt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.distinctUntilChanged
import layout.stack.ExpansionState

/**
 * Expands / collapses the stacked offer list following the vertical drag.
 * Once the offset has moved more than 10 px past the last reference point
 * (or the pager is settled at Expanded) the list opens; once it has moved
 * more than 10 px back it closes. A negative offset always collapses it.
 */
@Composable
internal fun AutoStackEffect(
    verticalState: AnchoredDraggableState<VerticalPageState>,
    stackedState: ExpansionState,
) {
    // Restarting on a new state pair also resets the reference, which starts at 0f, so the first
    // move is measured from offset 0.
    LaunchedEffect(verticalState, stackedState) {
        // Offset at the last direction change; movements are measured from here.
        val start = Ref.FloatRef()
        // collectLatest cancels a still-running expand or collapse once a newer decision arrives.
        snapshotFlow { swipeDirection(verticalState, start) }
            .mapNotNull { it }
            .distinctUntilChanged()
            .collectLatest { expand -> if (expand) stackedState.expand() else stackedState.collapse() }
    }
}

/** `true` = expand the stack, `false` = collapse it, `null` = no change. */
private fun swipeDirection(
    state: AnchoredDraggableState<VerticalPageState>,
    start: Ref.FloatRef,
): Boolean? {
    // Reference 100 and offset 115 give delta 15, which expands and moves the reference to 115. A
    // later offset of 108 gives -7, so nothing changes.
    val delta = state.offset - start.element
    return when {
        // A negative offset always collapses; the reference is left untouched.
        state.offset < 0f -> false
        // Moved far enough forward, or settled in the open state → expand.
        delta > 10f || state.isSettledAt(VerticalPageState.Expanded) -> { start.element = state.offset; true }
        // Moved far enough back → collapse.
        delta < -10f -> { start.element = state.offset; false }
        else -> null
    }
}
