/*
 * Converts raw per-terminal properties into domain properties under the same terminal ids.
 * TerminalDeliveryStatusDtoMapper turns the raw status into a domain status, and
 * ProceedAbilityExtractor combines that raw status with the terminal action to give the proceed
 * ability.
 */
package app.terminal2

import javax.inject.Inject
import app.delivery.TerminalDeliveryPropertiesDto as TerminalDeliveryProperties
import app.model3.Id
import com.valdetia.common.domain.ApiCallError
import com.valdetia.order.common.domain.model.terminal.DeliveryPaymentData
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryProperties as DomainTerminalDeliveryProperties

class TerminalDeliveryPropertiesDtoMapper @Inject constructor(
    private val terminalDeliveryStatusDtoMapper: TerminalDeliveryStatusDtoMapper,
    private val proceedAbilityExtractor: ProceedAbilityExtractor,
) {
    /**
     * mapValues keeps the source map's keys and iteration order.
     */
    fun mapAllProperties(propertiesDto: Map<Id, TerminalDeliveryProperties>) =
        propertiesDto.mapValues { toDomainProperties(it.value) }

    private fun toDomainProperties(dto: TerminalDeliveryProperties): DomainTerminalDeliveryProperties {
        // A single terminal without a status makes the whole mapping fail with InvalidDataError.
        val terminalDto = dto.status
            ?: throw ApiCallError.InvalidDataError("Invalid delivery status")
        val status = terminalDeliveryStatusDtoMapper.toDomainStatus(terminalDto)
        // Missing flags default to false, and the payment data is always empty at this stage.
        return DomainTerminalDeliveryProperties(
            status,
            canProceed = proceedAbilityExtractor.extractProceedAbility(dto.action, terminalDto),
            canFail = dto.action?.canFail ?: false,
            shouldCompensateBikerForWaitingTime = dto.shouldCompensateBikerForWaitingTime ?: false,
            paymentInfoData = DeliveryPaymentData.empty(),
            shouldMaskCustomerPhoneNumber = dto.shouldMaskCustomerPhoneNumber ?: false,
        )
    }
}
