package delivery.cancellation

import app.model3.IdConverter
import cancelreason.DeliveryCancellationReason

/**
 * Returns null, dropping the reason, when the id does not convert or title is null.
 */
fun DeliveryCancellationReasonDto.toDeliveryCancellationReason(): DeliveryCancellationReason? {
    return DeliveryCancellationReason(
        deliveryCancellationReasonId = IdConverter.toIdOrNull(id) ?: return null,
        name = key,
        displayName = title ?: return null,
        groupName = groupName,
        comment = hasComment,
        iconUrl = null
    )
}
