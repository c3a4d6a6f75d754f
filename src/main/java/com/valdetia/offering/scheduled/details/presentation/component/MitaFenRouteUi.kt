/*
 * Renders a route's terminals as a vertical step timeline, either all of them with full rows or
 * only the current one with a compact row. The filter is first turned into a list of indexes into
 * route.terminals. The timeline then asks for content and icon by position, and both lambdas map
 * that position back through the same index list, so each step's row and icon always show the same
 * terminal.
 */
package com.valdetia.offering.scheduled.details.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.valdetia.offering.common.presentation.component.OfferTerminalIcon
import com.valdetia.offering.common.presentation.component.OfferVerticalStepTimeLine
import com.valdetia.offering.common.presentation.component.PickupDropOffState
import com.valdetia.delivery.proceed.components.terminals.TerminalListFilter
import delivery.model.TerminalRoute
import delivery.model.TerminalUiModel
import delivery.model.isDeliveryNotOngoing

@Composable
fun MitaFenRouteUi(
    route: TerminalRoute,
    onTerminalClick: (TerminalUiModel) -> Unit,
    modifier: Modifier = Modifier,
    filter: TerminalListFilter = TerminalListFilter.ALL_TERMINALS
) {
    val terminals = route.terminals
    // For ONLY_CURRENT_TERMINAL the current terminal is the first whose isDeliveryNotOngoing is
    // false: with flags true, true, false this gives [2]. When none matches, indexOfFirst returns
    // -1, takeIf turns it into null and listOfNotNull yields an empty list, so the timeline gets
    // zero steps.
    val filteredIndexes = when (filter) {
        TerminalListFilter.ALL_TERMINALS -> terminals.indices.toList()
        TerminalListFilter.ONLY_CURRENT_TERMINAL -> listOfNotNull(
            terminals.indexOfFirst { !it.isDeliveryNotOngoing }.takeIf { it >= 0 }
        )
    }
    // isLastOne in stepIcon compares against terminals.lastIndex, not the filtered size, so in
    // compact mode the single shown terminal is marked last only if it really ends the route.
    OfferVerticalStepTimeLine(
        count = filteredIndexes.size,
        modifier = modifier,
        stepContent = { position ->
            val terminal = terminals[filteredIndexes[position]]
            when (filter) {
                TerminalListFilter.ALL_TERMINALS -> {
                    // Keyed on both the callback and the terminal so the remembered lambda is
                    // rebuilt when either changes and never clicks a stale terminal.
                    val onTerminalClicked = remember(onTerminalClick, terminal) {
                        { onTerminalClick(terminal) }
                    }
                    // Remembered once with no keys and passed as the call-customer callback, so
                    // that row action does nothing here.
                    val onNavigateClicked = remember { {} }
                    MitaFenDetailsTerminalRow(
                        terminal = terminal,
                        onClick = onTerminalClicked,
                        onCallCustomerClick = onNavigateClicked
                    )
                }

                TerminalListFilter.ONLY_CURRENT_TERMINAL -> {
                    val onTerminalClicked = remember(onTerminalClick, terminal) {
                        { onTerminalClick(terminal) }
                    }
                    // The compact row takes no call-customer callback, only the click on the
                    // terminal.
                    CompactMitaFenDetailsTerminalRow(
                        terminal = terminal,
                        onClick = onTerminalClicked,
                    )
                }
            }
        },
        stepIcon = { position ->
            val index = filteredIndexes[position]
            OfferTerminalIcon(
                compaction = PickupDropOffState.None(
                    terminal = terminals[index],
                    isLastOne = index == terminals.lastIndex
                )
            )
        }
    )
}
