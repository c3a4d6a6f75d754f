/*
 * Asks the user to confirm disabling a desired destination in a message bottom sheet. The sheet is
 * shown from isVisible, which this composable never changes, so the caller must hide it from its
 * callbacks. Only the danger-styled positive button calls onAcceptClick. The neutral cancel
 * button, the close icon and the sheet's own dismiss request all call onDismiss.
 */
package com.valdetia.fenvolio.presentation.screen

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.destination.DestinationStringResources
import app.theme.dangerButtonColors

import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaMessageBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import com.valdetia.common.presentation.component.generalmessaging.rememberValdeTiaBottomSheetState

@Composable
fun DisableFenvoLioSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onAcceptClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same resource labels both the sheet title and the accept button below.
    val title = stringResource(DestinationStringResources.label_cancel_desired_destination)
    val message =
        stringResource(DestinationStringResources.label_desired_destination_disable_bottom_sheet_body)
    val acceptButton =
        ValdeTiaModalButton(
            title = stringResource(DestinationStringResources.label_cancel_desired_destination),
            onClick = onAcceptClick,
            colors = ButtonDefaults.dangerButtonColors(),
        )
    // Cancel takes its label from the shared common strings rather than the destination ones, and
    // it only dismisses.
    val dismissButton =
        ValdeTiaModalButton.neutral(
            title = stringResource(StringRes.label_cancel),
            onClick = onDismiss,
        )

    // Sheet state is created with skipPartiallyExpanded set to false, as in the name sheet of this
    // package; the usage-limit sheet passes no state.
    ValdeTiaMessageBottomSheet(
        visible = isVisible,
        title = title,
        onDismissRequest = onDismiss,
        modifier = modifier,
        icon = {
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = "Close Bottom sheet",
                modifier =
                    Modifier.clickable(
                        onClick = onDismiss,
                    ),
            )
        },
        message = message,
        positiveButton = acceptButton,
        neutralButton = dismissButton,
        sheetState = rememberValdeTiaBottomSheetState(skipPartiallyExpanded = false),
    )
}
