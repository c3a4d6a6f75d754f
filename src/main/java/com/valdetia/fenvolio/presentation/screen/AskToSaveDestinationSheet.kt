/*
 * Shows a bottom sheet that asks the user whether to save a destination. It is built from three
 * localized strings and two buttons. The caller decides when the sheet is visible and gets
 * separate callbacks for accepting, for pressing the cancel button and for any other dismissal.
 */
package com.valdetia.fenvolio.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.destination.DestinationStringResources as SdfStrings

import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaMessageBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton

@Composable
fun AskToSaveDestinationSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    onAccept: () -> Unit,
    onDismissButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val title = stringResource(SdfStrings.label_desired_destination_save_bottom_sheet_title)
    val body = stringResource(SdfStrings.label_desired_destination_save_bottom_sheet_body)
    val acceptButtonTitle =
        stringResource(SdfStrings.label_desired_destination_save_bottom_sheet_accept_button)

    val acceptButton = ValdeTiaModalButton.positive(
        title = acceptButtonTitle,
        onClick = onAccept
    )
    // The cancel button reports through onDismissButtonClick, not onDismiss, so the caller can
    // tell a deliberate cancel from a dismiss request raised by the sheet itself.
    val dismissButton = ValdeTiaModalButton.neutral(
        title = stringResource(StringRes.label_cancel),
        onClick = onDismissButtonClick
    )

    ValdeTiaMessageBottomSheet(
        visible,
        title = title,
        onDismissRequest = onDismiss,
        modifier = modifier,
        positiveButton = acceptButton,
        neutralButton = dismissButton,
        message = body
    )

}
