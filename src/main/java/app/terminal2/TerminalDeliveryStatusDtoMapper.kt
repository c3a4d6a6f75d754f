/*
 * Collapses the raw terminal delivery statuses into three domain states.
 */
package app.terminal2

import javax.inject.Inject
import com.valdetia.order.common.data.dto.terminal.TerminalDeliveryStatusDto
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryStatus

class TerminalDeliveryStatusDtoMapper @Inject constructor() {
    fun toDomainStatus(status: TerminalDeliveryStatusDto) = when (status) {
        // Picked up, delivered, cancelled and return all count as succeeded, while pending and
        // both arrived states fall through the else branch to ONGOING.
        TerminalDeliveryStatusDto.PICKED_UP,
        TerminalDeliveryStatusDto.DELIVERED,
        TerminalDeliveryStatusDto.CANCELLED,
        TerminalDeliveryStatusDto.RETURN -> TerminalDeliveryStatus.SUCCEED

        TerminalDeliveryStatusDto.FAILED -> TerminalDeliveryStatus.FAILED

        else -> TerminalDeliveryStatus.ONGOING
    }
}
