/*
 * Shows a bottom-sheet message whose title, body and two button captions all come from string
 * resources. It is shown or hidden only through the caller's visible flag. Accepting runs
 * onAcceptButtonClick and dismissing runs onDismissRequest, while the cancel button's own handler
 * does nothing.
 */
package com.valdetia.offering.ondemand.ui.component.stackedcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaMessageBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import app.offers.OfferLabels

@Composable
fun OfflineHintMessage(
    visible: Boolean,
    onAcceptButtonClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The modifier is passed through unchanged, so the caller's layout settings apply to the sheet
    // itself.
    ValdeTiaMessageBottomSheet(
        visible = visible,
        title = stringResource(OfferLabels.label_going_offline_hint_title),
        onDismissRequest = onDismissRequest,
        message = stringResource(OfferLabels.label_going_offline_hint_body),
        positiveButton = ValdeTiaModalButton.negative(
            stringResource(OfferLabels.label_going_offline_hint_turn_off_button_title),
            onClick = onAcceptButtonClick
        ),
        neutralButton = ValdeTiaModalButton.neutral(
            stringResource(OfferLabels.label_going_offline_hint_cancel_button_title),
            onClick = { }
        ),
        modifier = modifier
    )
}
