/*
 * Draws the terminals as a vertical step timeline. Each step pairs a terminal row with a terminal
 * icon, and both look up the terminal by the step index. The icon uses a PickupDropOffState.None
 * state, and the last terminal is flagged to both the row and the icon.
 */
package com.valdetia.offering.common.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import delivery.model.TerminalUiModel

/**
 * itemsCount sets the step count apart from terminals.size, so it must not exceed it. The last
 * flag still compares against terminals.lastIndex, so 5 terminals with itemsCount 3 shows no row
 * flagged as last.
 */
@Composable
internal fun ExpandedOfferTerminalList(
    terminals: List<TerminalUiModel>,
    itemsCount: Int,
    modifier: Modifier = Modifier,
    eventSink: ((TerminalUiModel) -> Unit)? = null,
    isExpanded: Boolean = false
) {
    // isFenvoLio is true only for the final terminal, and only while isExpanded.
    OfferVerticalStepTimeLine(
        count = itemsCount,
        alignment = {
            // Keep the indicator at the top of the row
            Alignment.Top
        },
        stepContent = { index ->
            val terminal = terminals[index]
            renderTerminalRow(
                terminal,
                index == terminals.lastIndex,
                onClick = eventSink
            )
        },
        stepIcon = { index ->
            val terminal = terminals[index]
            OfferTerminalIcon(
                compaction =
                    PickupDropOffState.None(
                        terminal = terminal,
                        isLastOne = index == terminals.lastIndex
                    ),
                // Highlight only the final destination when shown in expanded mode
                isFenvoLio = isExpanded && index == terminals.size - 1
            )
        },
        modifier = modifier
    )
}
