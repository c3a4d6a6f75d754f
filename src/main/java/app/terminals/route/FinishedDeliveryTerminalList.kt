package app.terminals.route

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.options.DeliveryTerminalIcon
import app.order.options.DeliveryVerticalStepTimeline
import delivery.model.TerminalUiModel

/**
 * A [DeliveryVerticalStepTimeline] that displays a [List] of [TerminalUiModel].
 */
@Composable
fun FinishedDeliveryTerminalList(
    terminals: List<TerminalUiModel>,
    reversed: Boolean,
    modifier: Modifier = Modifier,
) {
    DeliveryVerticalStepTimeline(
        stepCount = terminals.size,
        modifier = modifier,
        stepIndicator = { index ->
            DeliveryTerminalIcon(terminals[index].type)
        },
        stepContent = { index ->
            with(terminals[index]) {
                // Reversed lists use the full row and the others the compact row. All handlers are
                // no-ops in either case, so the rows stay read-only.
                if (reversed) {
                    DeliveryTerminalRow(
                        terminal = this,
                        onClick = {
                            // Read-only mode row, we don't handle the click event.
                        },
                        onEditButtonClick = {
                            // Read-only mode row, we don't handle the click event.
                        },
                        selectedId = null,
                        onCallCustomerClick = {
                            // Read-only mode row, we don't handle the click event.
                        },
                        enabled = false,
                    )
                } else {
                    // The 8dp bottom padding spaces the compact rows along the timeline.
                    CompactDeliveryTerminalRow(
                        terminal = this,
                        onClick = {
                            // Read-only mode row, we don't handle the click event.
                        },
                        onEditButtonClick = {
                            // Read-only mode row, we don't handle the click event.
                        },
                        modifier = Modifier.padding(bottom = 8.dp)
                    )
                }
            }
        },
    )
}
