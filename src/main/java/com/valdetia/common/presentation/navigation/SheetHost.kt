/*
 * Draws the navigation host, then, once the sheet navigator is attached, layers a modal bottom
 * sheet over it for each back stack entry the navigator publishes. Content drives its sheet
 * through a callback whose Hidden case hides the sheet and then pops the entry. A dismiss request
 * pops the entry when the destination's config accepts hiding, and re-expands the sheet otherwise.
 */
package com.valdetia.common.presentation.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

import app.design.component.ValdeTiaModalBottomSheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SheetHost(
    sheetNavigator: SheetNavigator,
    navHost: @Composable () -> Unit
) {
    navHost()

    // Without an attached navigator only the host is drawn and no sheet state is remembered.
    if (!sheetNavigator.isAttached) return

    val saveableStateHolder = rememberSaveableStateHolder()
    val transitionsInProgress by sheetNavigator.backStackFlow().collectAsState()
    val visibleEntries = rememberSnapshotListOf(transitionsInProgress)
    // Brings the remembered visible list in line with the latest collected back stack each time
    // this composes.
    visibleEntries.syncSnapshotList(transitionsInProgress)

    for (backStackEntry in visibleEntries) {
        val destination = backStackEntry.destination as SheetNavigator.Destination
        // Keying by destination ties each sheet's remembered state and scope to that destination,
        // so another entry does not reuse them when the list shifts.
        key(destination) {
            val sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = destination.config.skipPartiallyExpanded,
                confirmValueChange = destination.config.confirmValueChange,
            )
            val changeValueCallback: suspend (SheetValue) -> Unit = { value: SheetValue ->
                when (value) {
                    SheetValue.Expanded -> sheetState.expand()
                    SheetValue.PartiallyExpanded -> sheetState.partialExpand()
                    SheetValue.Hidden -> {
                        // Hiding is awaited before the pop, so the sheet finishes closing before
                        // its entry leaves the stack.
                        sheetState.hide()
                        sheetNavigator.pop(backStackEntry)
                    }
                }
            }
            val schedule = rememberCoroutineScope()

            ValdeTiaModalBottomSheet(
                onDismissRequest = { dismissOrExpand(destination, sheetNavigator, backStackEntry, schedule, sheetState) },
                sheetState = sheetState,
                content = {
                    backStackEntry.LocalOwnersProvider(saveableStateHolder) {
                        destination.content(backStackEntry, changeValueCallback)
                    }
                }
            )
        }
    }
}

// Pops the sheet when the destination allows hiding it, otherwise expands it again.
@OptIn(ExperimentalMaterial3Api::class)
private fun dismissOrExpand(
    destination: SheetNavigator.Destination,
    sheetNavigator: SheetNavigator,
    backStackEntry: NavBackStackEntry,
    scope: CoroutineScope,
    sheetState: SheetState
) {
    // Uses the same confirmValueChange rule that the sheet state was built with.
    val isSheetHideable = destination.config.confirmValueChange(SheetValue.Hidden)
    if (isSheetHideable) {
        sheetNavigator.pop(backStackEntry)
    } else {
        scope.launch { sheetState.expand() }
    }
}
