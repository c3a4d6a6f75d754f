/*
 * Keeps the field's label and supporting text, plus a preview rendering, as composable lambdas in
 * one object, so every call site shares a single instance of each.
 */
package com.valdetia.fenvolio.presentation.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.destination.DestinationStringResources

object EnterDestinationSingletons {
    val labelLambda: @Composable () -> Unit =
        {
            Text(stringResource(DestinationStringResources.label_desired_destination_save_sheet_label))
        }
    val supportingTextLambda: @Composable () -> Unit =
        {
            Text(stringResource(DestinationStringResources.label_desired_destination_save_sheet_supporting_text))
        }
    /**
     * Renders the name sheet already visible with no-op callbacks, so approving a name there only
     * resets the field.
     */
    val previewLambda: @Composable () -> Unit =
        {
            EnterDestinationNameBottomSheet(
                isVisible = true,
                onDismissRequest = {},
                onApproveClick = {},
            )
        }
}
