/*
 * Draws one delivery terminal as a clickable column: the address with a status mark, then customer
 * info and cargo details when the terminal has data for them, then a closing gap.
 * MitaFenDetailsTerminalRow builds the column and calls TerminalAddress for the top line. The
 * showActions flag only sets whether the CustomerInfo controls are enabled.
 */
package com.valdetia.offering.scheduled.details.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import components.CustomerInfo
import app.order.options.CargoDetails
import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.text.content

import delivery.model.TerminalUiModel
import delivery.model.isDeliveryNotOngoing

@Composable
fun MitaFenDetailsTerminalRow(
    terminal: TerminalUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showActions: Boolean = false,
    onCallCustomerClick: () -> Unit,
) {
    // The caller's modifier comes before clickable, so a tap anywhere in the column, including the
    // customer block, calls onClick.
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TerminalAddress(terminal = terminal)
        Spacer(Modifier.size(6.dp))
        // Actions are shown only when there is a phone number, a name or a comment.
        when {
            // If phone, name and comment are all null or blank, nothing is drawn here, and the 6
            // dp gap leads straight to cargo details or the final 12 dp gap. CustomerInfo is
            // always passed selected = false.
            !terminal.customerPhoneNumber.isNullOrBlank() ||
                !terminal.customerName.isNullOrBlank() ||
                !terminal.comment.isNullOrBlank() ->
                CustomerInfo(
                    terminal = terminal,
                    selected = false,
                    enabled = showActions,
                    onCallClick = onCallCustomerClick,
                )
        }

        // Reading the property into a local value lets the null check smart-cast it for the
        // CargoDetails call.
        val cargoDetails = terminal.cargoDetails
        if (cargoDetails != null) {
            // The 8 dp gap is added only with cargo details, so rows without cargo get no extra
            // space.
            Spacer(modifier = Modifier.height(8.dp))
            CargoDetails(
                cargoDetails = cargoDetails,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        Spacer(Modifier.size(12.dp))
    }
}

@Composable
internal fun TerminalAddress(
    terminal: TerminalUiModel,
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight 1f gives the address all width left over after the trailing icon or spacer, so
        // long text wraps instead of pushing that slot out.
        Text(
            text = terminal.postalAddress.content(),
            modifier = Modifier.weight(weight = 1f),
            style = ValdeTiaTheme.legacyTypography.bodyMedium,
        )
        if (terminal.isDeliveryNotOngoing) {
            Icon(
                imageVector = Icons.Rounded.CheckCircle,
                contentDescription = "Terminal is done",
                tint = ValdeTiaTheme.colorScheme.success,
            )
        } else {
            // The 24 dp spacer matches the default Material icon size, so the address keeps the
            // same width whether or not the check mark shows.
            Spacer(Modifier.size(24.dp))
        }
    }
}
