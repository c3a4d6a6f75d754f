/*
 * Keeps one shared composable lambda for the select-destination button's content, created once in
 * this object, that renders the localized label as Text inside a RowScope.
 */
package com.valdetia.fenvolio.presentation.screen.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.destination.DestinationStringResources

internal object FenvoLioButtonSingletons {
    val selectDestinationButtonLambda: @Composable RowScope.() -> Unit =
        {
            Text(
                text =
                    stringResource(DestinationStringResources.label_desired_destination_select_destination_button),
            )
        }
}
