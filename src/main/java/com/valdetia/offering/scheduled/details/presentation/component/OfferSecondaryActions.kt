/*
 * Shows two equally weighted extended floating action buttons side by side, one for customer
 * support and one for navigation. Each button calls its own caller-supplied callback. The
 * composable keeps no state and does not disable either button.
 */
package com.valdetia.offering.scheduled.details.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.component.ExtendedFab
import offering.OfferingStrings

@Composable
fun OfferSecondaryActions(
    onCustomerSupportClick: () -> Unit,
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both FABs use weight(1f) around a fixed 32dp spacer, so each takes half of the remaining
    // width; in a 360dp row that is 164dp each.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // The icons pass a null contentDescription, so the text label is what describes each
        // button.
        ExtendedFab(
            text = { Text(text = stringResource(id = OfferingStrings.label_customer_support)) },
            icon = { Icon(imageVector = Icons.Filled.Call, contentDescription = null) },
            onClick = onCustomerSupportClick,
            modifier = Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.width(32.dp))
        ExtendedFab(
            text = { Text(text = stringResource(id = OfferingStrings.label_navigation)) },
            icon = { Icon(imageVector = Icons.Filled.Place, contentDescription = null) },
            onClick = onNavigationClick,
            modifier = Modifier.weight(1f)
        )
    }
}
