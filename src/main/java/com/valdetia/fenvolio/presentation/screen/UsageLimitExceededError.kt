/*
 * Shows an informational message bottom sheet whose title and body come from the destination
 * max-limit strings, with a single acknowledgement button. The sheet is shown from isVisible.
 * Every way out of it calls onDismiss: the sheet's dismiss request, the clickable close icon and
 * the got-it button. The caller decides what happens after the user acknowledges.
 */
package com.valdetia.fenvolio.presentation.screen

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.destination.DestinationStringResources

import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaMessageBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton

@Composable
fun UsageLimitExceededError(
    onDismiss: () -> Unit,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    val title =
        stringResource(
            DestinationStringResources.label_desired_destination_max_limit_reached_title,
        )
    val body =
        stringResource(
            DestinationStringResources.label_desired_destination_max_limit_reached_body,
        )
    val gotItButton =
        ValdeTiaModalButton.neutral(
            title = stringResource(StringRes.label_got_it),
            onClick = onDismiss,
        )

    // No positive button and no sheet state are passed, so this sheet uses the component's
    // defaults for both. The confirmation and name sheets in this package pass their own sheet
    // state.
    ValdeTiaMessageBottomSheet(
        visible = isVisible,
        title = title,
        onDismissRequest = onDismiss,
        modifier = modifier,
        icon = {
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = null,
                modifier =
                    Modifier.clickable(
                        onClick = onDismiss,
                    ),
            )
        },
        message = body,
        neutralButton = gotItButton,
    )
}
