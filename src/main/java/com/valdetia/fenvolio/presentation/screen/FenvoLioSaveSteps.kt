/*
 * Runs a two-step save flow. The caller shows or hides the first prompt sheet through
 * showSaveAddressSteps. Whether the name-entry sheet is shown is kept in local state. Accepting
 * the prompt sets that state to show the name sheet, and dismissing the name sheet clears it and
 * notifies the caller.
 */
package com.valdetia.fenvolio.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun FenvoLioSaveBottomSheet(
    showSaveAddressSteps: Boolean,
    onPermissionDismiss: () -> Unit,
    onPermissionDismissButtonClick: () -> Unit,
    onEnterNameDismiss: () -> Unit,
    onEnterNameSheetSubmit: (String) -> Unit,
    onInformationBottomSheetShown: (() -> Unit)? = null,
) {
    // The state starts false, so the name sheet stays hidden until the prompt is accepted;
    // remember keeps it across recompositions only.
    var isEnterNameSheetShown: Boolean by remember { mutableStateOf(value = false) }
    // Accepting this sheet opens the name sheet and fires onInformationBottomSheetShown. Its
    // dismiss button calls onPermissionDismissButtonClick directly.
    AskToSaveDestinationSheet(
        visible = showSaveAddressSteps,
        onDismiss = {
            onPermissionDismiss.invoke()
        },
        onDismissButtonClick = onPermissionDismissButtonClick,
        onAccept = {
            isEnterNameSheetShown = true
            onInformationBottomSheetShown?.invoke()
        },
    )

    // onApproveClick leaves isEnterNameSheetShown untouched; only onDismissRequest sets it back to
    // false.
    EnterDestinationNameBottomSheet(
        isVisible = isEnterNameSheetShown,
        onDismissRequest = {
            isEnterNameSheetShown = false
            onEnterNameDismiss.invoke()
        },
        onApproveClick = onEnterNameSheetSubmit,
    )
}
