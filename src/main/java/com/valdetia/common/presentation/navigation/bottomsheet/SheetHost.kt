/*
 * Draws the nav host, then layers a modal bottom sheet over it for each visible entry of the
 * bottom-sheet navigator's back stack. Each sheet's behaviour comes from its destination's
 * properties, and its content receives a callback that can expand, partially expand or close that
 * sheet. One saveable state holder is shared by all sheets.
 */
package com.valdetia.common.presentation.navigation.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.navigation.compose.LocalOwnersProvider
import androidx.compose.material3.ModalBottomSheet as modalBottomSheet
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetHost(
	bottomSheetNavigator: BottomSheetNavigator,
	navHost: @Composable () -> Unit
) {
	navHost()

	// Until the navigator is attached, only the nav host is shown.
	if (!bottomSheetNavigator.isAttached) return

	val stateHolder = rememberSaveableStateHolder()
	val backStack by bottomSheetNavigator.backStack.collectAsState()
	val visible = rememberVisibleList(backStack)
	PopulateVisibleList(visible, backStack)

	visible.forEach { entry ->
		val destination = entry.destination as BottomSheetNavigator.Destination
		// Keying by destination ties each sheet's state and coroutine scope to that destination as
		// the list changes.
		key(destination) {
			val props = destination.bottomSheetProperties
			val sheetState = rememberModalBottomSheetState(
				skipPartiallyExpanded = props.shouldSkipPartiallyExpanded,
				confirmValueChange = props.onConfirmValueChange
			)
			// Lets the sheet content move its own sheet to a given state.
			val changeValueCallback = remember<suspend (SheetValue) -> Unit>(sheetState, bottomSheetNavigator, entry) {
				{ sheetValue ->
					when (sheetValue) {
						SheetValue.Expanded -> sheetState.expand()
						SheetValue.PartiallyExpanded -> sheetState.partialExpand()
						SheetValue.Hidden -> {
							// Hiding finishes before the pop, so the sheet closes before its entry
							// leaves the back stack.
							sheetState.hide()
							bottomSheetNavigator.pop(entry)
						}
					}
				}
			}
			val scope = rememberCoroutineScope()
			modalBottomSheet(
				onDismissRequest = {
					if (destination.bottomSheetProperties.onConfirmValueChange.invoke(SheetValue.Hidden)) {
						bottomSheetNavigator.pop(entry)
					} else {
						scope.launch { sheetState.expand() }
					}
				},
				sheetState = sheetState
			) {
				// Supplies the entry's lifecycle, view-model store and saved state to the content,
				// with saveable state kept in the shared holder.
				entry.LocalOwnersProvider(stateHolder) {
					destination.content.invoke(entry, changeValueCallback)
				}
			}
		}
	}
}
