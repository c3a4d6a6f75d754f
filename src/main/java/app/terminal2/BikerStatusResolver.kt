package app.terminal2

import javax.inject.Inject
import app.delivery.TerminalDeliveryPropertiesDto as TerminalDeliveryProperties
import app.model3.Id
import com.valdetia.common.domain.ApiCallError
import com.valdetia.order.common.data.dto.terminal.TerminalDeliveryStatusDto
import com.valdetia.order.common.domain.model.order.BikerStatus
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryStatus
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryProperties as DomainTerminalDeliveryProperties

/**
 * Resolves the [BikerStatus] of an ongoing delivery from its terminal properties.
 *
 * It only returns [BikerStatus.ON_THE_WAY] and [BikerStatus.ARRIVED].
 */
class BikerStatusResolver @Inject constructor() {

    /**
     * Calculates [BikerStatus] based on the raw and the mapped terminal delivery properties.
     *
     * [BikerStatus.ON_THE_WAY] only returns if the related terminal [TerminalDeliveryStatusDto]
     * is [TerminalDeliveryStatusDto.PENDING] and [BikerStatus.ARRIVED] returns if either
     * [TerminalDeliveryStatusDto.ARRIVED_AT_PICKUP] or [TerminalDeliveryStatusDto.ARRIVED_AT_DROP_OFF]
     *
     * @param terminalDeliveryPropertiesDto raw properties taken from the terminal dtos
     * @param terminalDeliveryProperties mapped properties
     */
    fun resolveBikerStatus(
        terminalDeliveryPropertiesDto: Map<Id, TerminalDeliveryProperties>,
        terminalDeliveryProperties: Map<Id, DomainTerminalDeliveryProperties>
    ): BikerStatus {
        // The mapped properties choose the terminal, but the raw dto status decides the biker
        // status, because the domain status cannot tell pending apart from arrived.
        val activateTerminalDto = findOngoingTerminalDto(terminalDeliveryPropertiesDto, terminalDeliveryProperties)
        return activateTerminalDto.toBikerStatus()
    }

    /**
     * Returns related [TerminalDeliveryStatusDto] of ongoing terminal.
     *
     * @param terminalDeliveryPropertiesDto raw properties taken from the terminal dtos
     * @param terminalDeliveryProperties mapped properties
     */
    fun findOngoingTerminalDto(
        terminalDeliveryPropertiesDto: Map<Id, TerminalDeliveryProperties>,
        terminalDeliveryProperties: Map<Id, DomainTerminalDeliveryProperties>
    ): TerminalDeliveryStatusDto {
        // Throws InvalidDataError when nothing is ongoing. When several are ongoing, the first key
        // in map order wins, which follows the sorted terminal order built upstream.
        val activeTerminalId = findOngoingTerminalId(terminalDeliveryProperties)
        // Both maps must share ids; a mapped id missing from the raw map throws
        // IllegalStateException.
        val activeTerminalProperties = terminalDeliveryPropertiesDto.get(activeTerminalId)
            ?: error("terminalDeliveryPropertiesDto has no id $activeTerminalId")
        // A null raw status here throws IllegalStateException, not InvalidDataError.
        return activeTerminalProperties.status ?: error("terminal status is null")
    }

    /**
     * Returns the first id of ongoing terminal.
     *
     * Throws [ApiCallError.InvalidDataError] in case there are no ongoing terminal.
     */
    fun findOngoingTerminalId(terminalDeliveryProperties: Map<Id, DomainTerminalDeliveryProperties>) =
        ongoingTerminalIds(terminalDeliveryProperties).firstOrNull()
            ?: throw ApiCallError.InvalidDataError("No ongoing terminal found")

    /**
     * Returns the ids of the terminals whose delivery status is ongoing
     */
    private fun ongoingTerminalIds(terminalDeliveryProperties: Map<Id, DomainTerminalDeliveryProperties>) =
        terminalDeliveryProperties.filter { it.value.status == TerminalDeliveryStatus.ONGOING }.keys

    /**
     * Converts an instance of [TerminalDeliveryStatusDto] to an instance of [BikerStatus]
     */
    private fun TerminalDeliveryStatusDto.toBikerStatus() = when (this) {
        // The when has no else, so a new dto value will not compile until it is handled here.
        TerminalDeliveryStatusDto.ARRIVED_AT_PICKUP -> BikerStatus.ARRIVED
        TerminalDeliveryStatusDto.ARRIVED_AT_DROP_OFF -> BikerStatus.ARRIVED
        TerminalDeliveryStatusDto.PENDING -> BikerStatus.ON_THE_WAY

        // These statuses map to SUCCEED or FAILED, never ONGOING, so reaching them means the two
        // maps disagree.
        TerminalDeliveryStatusDto.PICKED_UP -> error("Current terminal can not be in ${this.name} state!")
        TerminalDeliveryStatusDto.DELIVERED -> error("Current terminal can not be in ${this.name} state!")
        TerminalDeliveryStatusDto.FAILED -> error("Current terminal can not be in ${this.name} state!")
        TerminalDeliveryStatusDto.CANCELLED -> error("Current terminal can not be in ${this.name} state!")
        TerminalDeliveryStatusDto.RETURN -> error("Current terminal can not be in ${this.name} state!")
    }
}
