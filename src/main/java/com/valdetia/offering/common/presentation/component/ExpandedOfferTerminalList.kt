package com.valdetia.offering.common.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import delivery.model.TerminalUiModel

/**
 * Each index reads terminals[index], so itemsCount must not exceed terminals.size.
 */
@Composable
internal fun ExpandedOfferTerminalList(
    terminals: List<TerminalUiModel>,
    itemsCount: Int,
    modifier: Modifier = Modifier,
    eventSink: ((Any) -> Unit)? = null,
    isExpanded: Boolean = false
) {
    // Every icon uses the None state, so unlike buildTerminalState no pickup or drop-off grouping
    // happens here. Rows map one-to-one onto terminals. When not expanded, no row is highlighted.
    OfferVerticalStepTimeLine(
        itemsCount = itemsCount,
        verticalAlignment = {
            // Keep the indicator at the top of the row
            Alignment.Top
        },
        itemContent = { index ->
            val terminal = terminals[index]
            OfferTerminalRow(
                terminal,
                index == terminals.lastIndex,
                eventSink = eventSink
            )
        },
        stepContent = { index ->
            val terminal = terminals[index]
            OfferTerminalIcon(
                state =
                    PickupDropOffState.None(
                        terminalModel = terminal,
                        isLastItem = index == terminals.lastIndex
                    ),
                // Highlight only the final destination when shown in expanded mode
                isHighlight = isExpanded && index == terminals.size - 1
            )
        },
        modifier = modifier
    )
}
