/*
 * Sorts the terminal DTOs with TerminalSorter, telling it whether the route returns to origin. It
 * then indexes each terminal's delivery fields by its parsed id.
 */
package app.terminal2

import javax.inject.Inject
import app.delivery.TerminalDeliveryPropertiesDto as TerminalDeliveryProperties
import app.model3.Id
import app.model3.IdParser as IdMapper
import com.valdetia.order.common.data.dto.terminal.TerminalDto

class TerminalDeliveryPropertiesMapper @Inject constructor(private val terminalListNormalizer: TerminalSorter) {

    fun toPropertiesMap(terminals: List<TerminalDto>, hasReturnToOrigin: Boolean): Map<Id, TerminalDeliveryProperties> {
        val sortedList = terminalListNormalizer.sortTerminals(terminals, hasReturnToOrigin)
        // associate keeps the sorted order, and if two terminals parse to the same id, the later
        // one replaces the earlier.
        return sortedList.associate { terminalDto ->
            IdMapper.toId(terminalDto.id) to terminalDto.toStatusDto()
        }
    }

    private fun TerminalDto.toStatusDto(): TerminalDeliveryProperties = TerminalDeliveryProperties(
        status = deliveryStatus,
        action = action,
        options = options,
        shouldCompensateBikerForWaitingTime = shouldCompensateBikerForWaitingTime,
        shouldMaskCustomerPhoneNumber = shouldMaskCustomerPhoneNumber,
    )
}
