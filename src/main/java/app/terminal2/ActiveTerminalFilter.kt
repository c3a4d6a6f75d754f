/*
 * Decides whether any terminal of a delivery that is not currently in progress is a pickup
 * terminal. Terminals marked ONGOING in the delivery properties are left out, and a terminal with
 * no entry in that map counts as not ongoing.
 */
package app.terminal2

import app.model3.Id
import com.valdetia.order.common.domain.model.terminal.Terminal
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryProperties
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryStatus
import com.valdetia.order.common.domain.model.terminal.TerminalType

class ActiveTerminalFilter(
    private val terminals: List<Terminal>,
    private val terminalDeliveryProperties: Map<Id, TerminalDeliveryProperties>,
) {

    fun hasPickupTerminal(): Boolean {
        val activeTerminals = nonOngoingTerminals()
        // Returns false when every terminal is ongoing or the list is empty.
        return activeTerminals.map { it.type }.any { terminal -> terminal == TerminalType.PICKUP }
    }

    fun ongoingTerminalIds(): Set<Id> =
        terminalDeliveryProperties.filter { it.value.status == TerminalDeliveryStatus.ONGOING }.keys

    fun nonOngoingTerminals(): List<Terminal> {
        val ongoingIds = ongoingTerminalIds()
        return terminals.filter { it.id !in ongoingIds }
    }
}
