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
import design.modalBottomSheet
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetHost(
	sheetNavigator: BottomSheetNavigator,
	navHost: @Composable () -> Unit
) {
	// The nav host is always composed; sheets are drawn over it only once the navigator is
	// attached.
	navHost()

	if (!sheetNavigator.isAttached) return

	val stateHolder = rememberSaveableStateHolder()
	val backStack by sheetNavigator.backStack.collectAsState()
	val visible = rememberAnimatedBottomSheetDestinations(backStack)
	SyncBottomSheetDestinations(visible, backStack)

	visible.forEach { entry ->
		val destination = entry.destination as BottomSheetNavigator.Destination
		// Keying by destination stops one sheet's remembered state from moving to another when the
		// visible list changes.
		key(destination) {
			val props = destination.sheetProperties
			val sheetState = rememberModalBottomSheetState(
				skipPartiallyExpanded = props.skipPartiallyExpanded,
				confirmValueChange = props.confirmValueChange
			)
			// Lets the sheet content move its own sheet to a given state.
			val changeValueCallback = remember<suspend (SheetValue) -> Unit>(sheetState, sheetNavigator, entry) {
				{ sheetValue ->
					when (sheetValue) {
						SheetValue.Expanded -> sheetState.expand()
						SheetValue.PartiallyExpanded -> sheetState.partialExpand()
						// The hide animation finishes before the entry is dismissed from the
						// navigator.
						SheetValue.Hidden -> {
							sheetState.hide()
							sheetNavigator.dismiss(entry)
						}
					}
				}
			}
			val scope = rememberCoroutineScope()
			modalBottomSheet(
				onDismissRequest = {
					if (destination.sheetProperties.confirmValueChange.invoke(SheetValue.Hidden)) {
						sheetNavigator.dismiss(entry)
					} else {
						scope.launch { sheetState.expand() }
					}
				},
				sheetState = sheetState
			) {
				// Gives the content the entry's lifecycle, ViewModel and saved-state owners,
				// backed by the shared state holder.
				entry.LocalOwnersProvider(stateHolder) {
					destination.content.invoke(entry, changeValueCallback)
				}
			}
		}
	}
}
