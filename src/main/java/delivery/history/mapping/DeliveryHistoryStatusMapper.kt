/*
 * Maps each delivery history status DTO to the same-named domain status. The exhaustive when fails
 * compilation if a DTO constant is left unmapped.
 */
package delivery.history.mapping

import com.valdetia.delivery.history.data.dto.DeliveryHistoryStatusDto
import com.valdetia.delivery.history.domain.model.DeliveryHistoryStatus

internal fun DeliveryHistoryStatusDto.toDeliveryHistoryStatus(): DeliveryHistoryStatus = when (this) {
    DeliveryHistoryStatusDto.DELIVERED -> DeliveryHistoryStatus.DELIVERED
    DeliveryHistoryStatusDto.CANCELED -> DeliveryHistoryStatus.CANCELED
    DeliveryHistoryStatusDto.UNKNOWN -> DeliveryHistoryStatus.UNKNOWN
}
