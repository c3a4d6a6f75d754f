/*
 * Collects a destination name in a bottom sheet that holds one text field. Typed text goes into a
 * remembered EnterDestinationNameState. The positive button rechecks that state and passes the
 * name up through onApproveClick only when it is not empty. The field's error styling reads the
 * same empty flag.
 */
package com.valdetia.fenvolio.presentation.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.destination.DestinationStringResources

import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import com.valdetia.common.presentation.component.generalmessaging.rememberValdeTiaBottomSheetState

@Composable
fun EnterDestinationNameBottomSheet(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    onApproveClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no keys, so text left after a dismiss without approval is still there when the
    // sheet is shown again; only approval resets it.
    val state =
        remember {
            EnterDestinationNameState()
        }
    val title =
        stringResource(DestinationStringResources.label_desired_destination_save_bottom_sheet_name_title)

    ValdeTiaContentBottomSheet(
        visible = isVisible,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        title = title,
        positiveButton =
            ValdeTiaModalButton.positive(
                title = stringResource(DestinationStringResources.label_desired_destination_save_sheet_accept_name),
                onClick = {
                    // Submit and close only when a name was entered
                    state.updateNameEmpty()
                    if (!state.isNameEmpty) {
                        // The name is read before reset clears it. For example, typing Home sends
                        // Home to onApproveClick, then asks the sheet to close, then empties the
                        // field.
                        onApproveClick(state.name)
                        onDismissRequest()
                        state.reset()
                    }
                },
            ),
        sheetState = rememberValdeTiaBottomSheetState(skipPartiallyExpanded = false),
    ) {
        // Each edit rechecks emptiness, so an error shown after a rejected submit clears as soon
        // as a character is typed.
        OutlinedTextField(
            value = state.name,
            onValueChange = { newInput ->
                state.name = newInput
                state.updateNameEmpty()
            },
            modifier = Modifier.fillMaxWidth(),
            label = EnterDestinationSingletons.labelLambda,
            supportingText = EnterDestinationSingletons.supportingTextLambda,
            isError = state.isNameEmpty,
        )
    }
}
