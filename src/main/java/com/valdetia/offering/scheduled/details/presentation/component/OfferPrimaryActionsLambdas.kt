/*
 * Holds a shared composable lambda for a RowScope slot that shows the loading-assistance help
 * label followed by an up-arrow icon.
 */
package com.valdetia.offering.scheduled.details.presentation.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.order.options.OrderStringResources

object OfferPrimaryActionsLambdas {
    val assistanceHelpLambda: @Composable RowScope.() -> Unit =
        {
            Text(text = stringResource(id = OrderStringResources.label_loading_assistance_help))
            Icon(imageVector = Icons.Rounded.KeyboardArrowUp, contentDescription = null)
        }
}
