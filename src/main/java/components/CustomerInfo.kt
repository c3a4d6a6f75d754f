package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.components.CallButton
import app.order.components.TerminalComment
import app.order.components.TerminalCustomerName
import delivery.model.TerminalUiModel

/**
 * A terminal's customer block: the customer's name under its sender/transferee label and the
 * terminal comment, with the call button at the end while the terminal has a phone number. On the
 * selected terminal (the one whose call is being set up) the button shows as busy; it passes taps
 * on only while enabled.
 */
@Composable
fun CustomerInfo(
    terminal: TerminalUiModel,
    selected: Boolean,
    enabled: Boolean,
    onCallClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            terminal.customerName?.takeIf { it.isNotBlank() }?.let { name ->
                TerminalCustomerName(customerName = name, terminalType = terminal.type)
            }
            terminal.comment?.takeIf { it.isNotBlank() }?.let { comment ->
                TerminalComment(comment)
            }
        }
        if (!terminal.customerPhoneNumber.isNullOrBlank()) {
            CallButton(
                isLoading = selected,
                onClick = { if (enabled) onCallClick() },
            )
        }
    }
}
