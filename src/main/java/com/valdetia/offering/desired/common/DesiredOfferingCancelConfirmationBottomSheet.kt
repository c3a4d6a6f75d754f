/*
 * Shows a modal bottom sheet that asks the user to confirm cancelling a desired offering, with a
 * dismiss button and a confirm button. The public composable creates one sheet state and passes it
 * to both the sheet and its content, so the dismiss button animates the same sheet that the caller
 * closes through onDismiss. The dismiss path hides the sheet before calling onDismiss. The confirm
 * path calls onConfirm at once and leaves closing the sheet to the caller. Swiping the sheet away
 * or tapping outside it goes straight to onDismiss through the sheet's dismiss request.
 */
package com.valdetia.offering.desired.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.generalmessaging.rememberValdeTiaBottomSheetState as rememberValdeTiaModalBottomSheetState
import com.valdetia.offering.desired.OfferingStrings
import app.theme.ValdeTiaTheme as AppTheme
import app.theme.dangerButtonColors as cancelButtonColors
import app.design.component.Button as PrimaryButton
import app.design.component.outlinedButton as SecondaryButton
import app.design.component.ValdeTiaModalBottomSheet
import kotlinx.coroutines.launch

/**
 * Bottom sheet for confirming the cancellation of a desired offering.
 * Displays a confirmation message with a dismiss button and a confirmation button.
 *
 * @param isConfirmEnabled Whether the confirm button is enabled.
 * @param onConfirm Callback invoked when the user confirms the cancellation.
 * @param onDismiss Callback invoked when the bottom sheet is dismissed.
 * @param modifier The modifier to be applied to the bottom sheet.
 */
@Composable
fun DesiredOfferingCancelConfirmationBottomSheet(
    isConfirmEnabled: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val sheetState = rememberValdeTiaModalBottomSheetState()

    ValdeTiaModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismiss,
        modifier = modifier,
        content = {
            sheetContent(
                state = sheetState,
                onConfirm = onConfirm,
                onDismiss = onDismiss,
                isConfirmEnabled = isConfirmEnabled,
            )
        },
    )
}

@Composable
private fun ColumnScope.sheetContent(
    state: SheetState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    isConfirmEnabled: Boolean,
) {
    // This scope is tied to the composable's lifetime, so a hide launched here is cancelled if the
    // content leaves the composition.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(OfferingStrings.cancel_desired_offering),
            style = AppTheme.typography.title
        )
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(OfferingStrings.are_you_sure_cancel_desired_offering),
            style = AppTheme.typography.body,
        )
    }
    // This spacer sits outside the text column, in the sheet's own column scope, and separates the
    // text block from the button row.
    Spacer(modifier = Modifier.height(32.dp))

    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Hides the sheet first and reports the dismissal once hiding has finished
        val hideSheetAndConfirm: () -> Unit = remember(scope, state, onDismiss) {
            {
                // invokeOnCompletion also runs when the hide job is cancelled or fails, so
                // onDismiss is still reported if the scope is cancelled during the animation.
                scope.launch { state.hide() }
                    .invokeOnCompletion {
                        onDismiss()
                    }
            }
        }

        val buttonColors = ButtonDefaults.cancelButtonColors()

        SecondaryButton(
            onClick = hideSheetAndConfirm,
            modifier = Modifier.weight(1f),
            content = ButtonLabels.dismissLabel
        )
        Spacer(modifier = Modifier.width(12.dp))
        // This button calls onConfirm without hiding the sheet. When isConfirmEnabled is false,
        // only this button is disabled and the dismiss button still works. Both buttons have
        // weight 1f, so they split the row width left after the 12dp spacer equally. The test tag
        // lets UI tests find this button.
        PrimaryButton(
            onClick = onConfirm,
            modifier = Modifier.weight(1f).testTag("desiredOfferingCancelConfirmButton"),
            enabled = isConfirmEnabled,
            colors = buttonColors,
            content = ButtonLabels.confirmLabel
        )
    }
}
