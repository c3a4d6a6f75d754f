/*
 * Sorts terminals so that non-hub ones come before hubs, keeping input order within each group. It
 * can also add a pending copy of the first sorted terminal at the end.
 */
package app.terminal2

import javax.inject.Inject
import com.valdetia.order.common.data.dto.terminal.TerminalDeliveryStatusDto
import com.valdetia.order.common.data.dto.terminal.TerminalDto

class TerminalSorter @Inject constructor() {
    class TerminalComparator: Comparator<TerminalDto> {
        override fun compare(o1: TerminalDto, o2: TerminalDto): Int {
            // compareValues orders false before true, so terminals with isHub false sort first.
            return compareValues(o1.isHub, o2.isHub)
        }

    }
    fun sortTerminals(terminals: List<TerminalDto>, isNeedToAddPendingItem: Boolean): List<TerminalDto> {
        val terminalList = terminals.sortedWith(TerminalComparator())
        // The pending item is built from the sorted list, so it copies a non-hub terminal whenever
        // one exists.
        return if(isNeedToAddPendingItem) terminalList + buildPendingTerminal(terminalList)
        else terminalList
    }
    fun buildPendingTerminal(terminalList: List<TerminalDto>): TerminalDto {
        // The list must be non-empty, or first() throws. The copy keeps every field except id and
        // deliveryStatus.
        return terminalList.first().copy(
            id =  Long.MAX_VALUE,
            deliveryStatus = TerminalDeliveryStatusDto.PENDING,
        )
    }
}
