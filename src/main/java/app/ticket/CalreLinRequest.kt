/*
 * Bundles a ticket subject id, a description, an optional delivery reference and an optional image
 * attachment.
 */
package app.ticket

import app.model3.Id

data class CalreLinRequest(
    val subjectId: Id,
    val description: String,
    val relatedDelivery: RelatedDelivery?,
    val attachment: Attachment?
) {

    data class RelatedDelivery(
        val id: Id,
        val customerRefId: Id?
    )

}
