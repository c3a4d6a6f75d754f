/*
 * Builds route-aware stop labels. The action-specific wording is used when the route has exactly
 * one pickup or exactly one drop-off; otherwise the generic station wording is used.
 */
package delivery.model

import com.valdetia.common.presentation.text.UiString
import com.valdetia.order.common.domain.model.terminal.TerminalType

fun TerminalRoute.sequenceLabel(terminal: TerminalUiModel): UiString =
    terminal.numericSequenceLabel(getSequence(terminal), hasPickup() || hasDropOff())

fun TerminalRoute.sequenceOrdinalLabel(terminal: TerminalUiModel): UiString =
    terminal.ordinalSequenceLabel(getSequence(terminal), hasPickup() || hasDropOff())

fun TerminalRoute.hasDropOff() = hasSingleTerminalOfType(TerminalType.DROP_OFF)

fun TerminalRoute.hasPickup() = hasSingleTerminalOfType(TerminalType.PICKUP)
