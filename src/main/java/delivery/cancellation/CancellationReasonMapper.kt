/*
 * Turns a domain cancellation reason into the serializable request shape, renaming key to name and
 * title to displayName.
 */
package delivery.cancellation

import cancelreason.DeliveryCancellationReason

fun DeliveryCancellationReason.toReasonRequest(): DeliveryCancellationReasonRequest =
    DeliveryCancellationReasonRequest(
        id = id.value.toLong(),
        name = key,
        groupName = groupName,
        displayName = title,
        comment = comment,
    )
