/*
 * Renders a delivery route as a vertical step timeline with one step per terminal, where the
 * filter decides which steps are visible and how each row is drawn. With ALL_TERMINALS every
 * terminal appears as a full row carrying selection, call-customer and enabled state. With
 * ONLY_CURRENT_TERMINAL only the first terminal whose delivery is ongoing appears, as a compact
 * row. Clicks are forwarded with the terminal, or with its id for calling the customer.
 */
package app.terminals.route

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model3.Id
import app.order.options.DeliveryTerminalIcon
import app.order.options.DeliveryVerticalStepTimeline
import com.valdetia.delivery.proceed.components.terminals.TerminalListFilter
import com.valdetia.delivery.proceed.components.terminals.TerminalListFilter.ALL_TERMINALS
import com.valdetia.delivery.proceed.components.terminals.TerminalListFilter.ONLY_CURRENT_TERMINAL
import delivery.model.TerminalRoute
import delivery.model.TerminalUiModel
import delivery.model.isDeliveryNotOngoing

@Composable
internal fun DeliveryRouteUi(
    route: TerminalRoute,
    onTerminalClick: (TerminalUiModel) -> Unit,
    onCallCustomerClick: (Id) -> Unit,
    selectedId: Id?,
    showFlags: Boolean,
    modifier: Modifier = Modifier,
    filter: TerminalListFilter = ALL_TERMINALS,
    onCallClick: (TerminalUiModel) -> Unit = {},
    onTerminalsIgnored: (List<TerminalUiModel>) -> Unit = {},
) {
    val terminals = route.terminals

    // Indices of the terminals that the timeline shows
    val visibleIndices = when (filter) {
        ALL_TERMINALS -> terminals.indices.toList()
        // Finds the first terminal whose isDeliveryNotOngoing is false. If none matches,
        // indexOfFirst returns -1, takeIf turns that into null and the list is empty, so no step
        // shows. Example: states [not ongoing, ongoing, ongoing] give [1].
        ONLY_CURRENT_TERMINAL -> terminals.indexOfFirst { !it.isDeliveryNotOngoing }.takeIf { it >= 0 }?.let { listOf(it) }
            ?: emptyList()
    }

    // stepCount always covers every terminal, even when filtered; isStepVisible hides steps per
    // index, and each indicator shows the stop number from route.getSequence.
    DeliveryVerticalStepTimeline(
        stepCount = terminals.size,
        modifier = modifier,
        isStepVisible = { index -> visibleIndices.contains(index) },
        stepIndicator = { index ->
            val terminal = terminals[index]
            DeliveryTerminalIcon(terminal.type, stopCount = route.getSequence(terminal))
        },
        stepContent = { index ->
            val terminal = terminals[index]
            when (filter) {
                ALL_TERMINALS -> {
                    // The edit button is routed to onCallClick, and showFlags controls whether the
                    // row is enabled.
                    DeliveryTerminalRow(
                        terminal = terminal,
                        onClick = { onTerminalClick(terminal) },
                        onEditButtonClick = {
                            onCallClick(terminal)
                        },
                        selectedId = selectedId,
                        onCallCustomerClick = {
                            onCallCustomerClick(terminal.id)
                        },
                        enabled = showFlags,
                    )
                }

                ONLY_CURRENT_TERMINAL -> {
                    CompactDeliveryTerminalRow(
                        terminal = terminal,
                        onClick = { onTerminalClick(terminal) },
                        onEditButtonClick = {
                            onCallClick(terminal)
                        },
                        modifier = Modifier.padding(bottom = 8.dp)
                    )
                }
            }
        }
    )
}
