/*
 * Shows one terminal as a clickable row. The postal address fills the free width, and a trailing
 * slot ends the row. That slot holds a success-tinted check icon when delivery is not ongoing, or
 * an empty space otherwise.
 */
package com.valdetia.offering.scheduled.details.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.text.content
import delivery.model.TerminalUiModel
import delivery.model.isDeliveryNotOngoing
import app.theme.ValdeTiaTheme as AppTheme

@Composable
internal fun CompactMitaFenDetailsTerminalRow(
    terminal: TerminalUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole row takes the click, not only the icon, and Top alignment keeps the icon level
    // with the first line of a multi-line address.
    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives the address all the width the trailing slot leaves, so a long address
        // wraps instead of pushing the slot away.
        Text(
            text = terminal.postalAddress.content(),
            modifier = Modifier.weight(1f),
            style = AppTheme.legacyTypography.bodyMedium,
        )
        if (terminal.isDeliveryNotOngoing) {
            Icon(
                imageVector = Icons.Rounded.CheckCircle,
                contentDescription = "Is done",
                tint = AppTheme.colorScheme.success,
            )
        } else {
            // An empty 24dp slot matches the default Material icon size, so addresses line up
            // whether or not the check is shown.
            Spacer(modifier = Modifier.size(24.dp))
        }
    }
}
