/*
 * Numbers the stops of a route, skipping the unassigned terminal.
 */
package delivery.model

import app.order.options.StopCount
import com.valdetia.order.common.domain.model.terminal.TerminalType

data class TerminalRoute(val terminals: List<TerminalUiModel>) {

    val routableTerminals: List<TerminalUiModel>
        get() = terminals.filterNot { it.isUnassigned }

    fun getSequence(terminal: TerminalUiModel): StopCount =
        if (hasSingleTerminalOfType(terminal.type)) {
            StopCount.Single.INSTANCE
        } else {
            StopCount.Multiple(getSequenceNumber(terminal))
        }

    /**
     * Adds 1 unless there is exactly one pickup. With [pickup, drop, drop] the drops get 1 and 2;
     * with no single pickup, index 0 becomes 1.
     */
    fun getSequenceNumber(terminal: TerminalUiModel) = routableTerminals.indexOf(terminal) + if (hasPickup()) 0 else 1

    fun hasSingleTerminalOfType(type: TerminalType) = routableTerminals.count { it.type == type } == 1
}
