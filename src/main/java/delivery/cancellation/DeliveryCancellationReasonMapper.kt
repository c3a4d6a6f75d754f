/*
 * Maps a cancellation reason DTO, yielding null when the id fails to parse or the title is
 * missing.
 */
package delivery.cancellation

import app.model3.IdParser
import cancelreason.DeliveryCancellationReason

/**
 * comment always starts null, whatever hasComment says.
 */
fun DeliveryCancellationReasonDto.toDeliveryCancellationReason(): DeliveryCancellationReason? {
    return DeliveryCancellationReason(
        id = IdParser.toIdOrNull(id) ?: return null,
        key = key,
        title = title ?: return null,
        groupName = groupName,
        hasComment = hasComment,
        comment = null
    )
}
