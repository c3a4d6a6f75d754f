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
    // Reversed marks every index as having a downstream item. Otherwise only the last one does.
    // With 3 terminals that is [0, 1, 2] versus [2]. For an empty list lastIndex is -1, which
    // matches no index.
    val downstreamIndices = if (reversed) {
        terminals.indices.toList()
    } else {
        listOf(terminals.lastIndex)
    }
    DeliveryVerticalStepTimeline(
        itemCount = terminals.size,
        modifier = modifier,
        hasDownstreamItem = { index ->
            downstreamIndices.contains(index)
        },
        label = { index ->
            DeliveryTerminalIcon(terminals[index].type)
        },
        item = { index ->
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
                        null,
                        onFillInvoiceClick = {
                            // Read-only mode row, we don't handle the click event.
                        },
                        false,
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
