/*
 * Composable helpers for hosting the bottom sheet navigator. One creates and remembers a navigator
 * around a modal sheet state. The other two keep a snapshot list of the in-transition entries
 * whose lifecycle is at least STARTED. rememberVisibleList seeds that list from current lifecycle
 * states, and PopulateVisibleList then updates it from lifecycle events. In inspection mode, every
 * entry in transition counts as visible.
 */
package com.valdetia.common.presentation.navigation.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun rememberBottomSheetNavigator(): BottomSheetNavigator {
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // There are no keys here, so the navigator keeps the sheet state from its first composition.
    return remember { BottomSheetNavigator(sheetState) }
}

/**
 * Keeps [list] in sync with the entries of [transitionsInProgress] whose [Lifecycle] is started:
 * entries are added on ON_START and removed on ON_STOP.
 */
@Composable
internal fun PopulateVisibleList(
    list: MutableList<NavBackStackEntry>,
    transitionsInProgress: Collection<NavBackStackEntry>,
) {
    val inspectionMode = LocalInspectionMode.current
    transitionsInProgress.forEach { entry ->
        val lifecycle = entry.lifecycle

        // Keyed on the lifecycle, so only a new entry gets a new observer. addObserver replays
        // events up to the current state, so an entry that has already started gets ON_START right
        // away.
        DisposableEffect(lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                if (inspectionMode && !list.contains(entry)) {
                    // Always add the entry to the list if we're in inspection mode,
                    // allowing the content and transitions to all run
                    list.add(entry)
                }
                // The contains check prevents duplicates when rememberVisibleList already seeded
                // the entry or the inspection branch added it.
                if (event == Lifecycle.Event.ON_START && !list.contains(entry)) {
                    list.add(entry)
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    list.remove(entry)
                }
            }
            entry.lifecycle.addObserver(observer)
            onDispose {
                entry.lifecycle.removeObserver(observer)
            }
        }
    }
}

@Composable
internal fun rememberVisibleList(
    transitionsInProgress: Collection<NavBackStackEntry>,
): SnapshotStateList<NavBackStackEntry> {
    val inspectionMode = LocalInspectionMode.current
    // This rebuilds the list whenever the collection changes. For example, one STARTED entry and
    // one CREATED entry give a list holding only the first.
    return remember(transitionsInProgress) {
        mutableStateListOf<NavBackStackEntry>().apply {
            addAll(
                transitionsInProgress.filter {
                    inspectionMode || it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                }
            )
        }
    }
}
