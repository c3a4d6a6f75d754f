/*
 * Shows the update prompt in a modal bottom sheet whose content renders the UI state of a
 * Hilt-provided view model. With isForceUpdate set, the sheet refuses to hide and re-expands on
 * dismiss requests, so only the exit path remains. Otherwise, dismissing or skipping ends in
 * onSkipUpdate.
 */
package com.valdetia.appupdate.presentation

import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdetia.appupdate.presentation.presenter.AppUpdateViewModel
import app.design.component.ValdeTiaModalBottomSheet
import kotlinx.coroutines.launch
import updatecontent.AppUpdateContent

@Composable
fun AppUpdateBottomSheet(
    isForceUpdate: Boolean,
    onExitApplicationRequired: () -> Unit,
    onSkipUpdate: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            when {
                // Vetoes any move to Hidden for forced updates, which blocks swipe-down;
                // skipPartiallyExpanded leaves no half-open state either.
                isForceUpdate && it == SheetValue.Hidden -> false
                else -> true
            }
        },
    )

    ValdeTiaModalBottomSheet(
        onDismissRequest = {
            when {
                // For forced updates, a dismiss request re-expands the sheet instead of closing
                // it.
                isForceUpdate -> coroutineScope.launch { sheetState.expand() }
                else -> onSkipUpdate()
            }
        },
        sheetState = sheetState,
    ) {
        val viewModel: AppUpdateViewModel = hiltViewModel()
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        AppUpdateContent(
            uiState = state,
            onAppExitRequired = onExitApplicationRequired,
            onSkip = {
                coroutineScope.launch {
                    // Awaits the hide animation before notifying, so the sheet finishes closing
                    // before the caller reacts.
                    sheetState.hide()
                    onSkipUpdate()
                }
            },
        )
    }
}
