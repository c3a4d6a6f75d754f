/*
 * Immutable value pairing a cancellation reason's id and title with an optional key, group and
 * comment.
 */
package cancelreason

import app.model3.Id

data class DeliveryCancellationReason (
    val id: Id,
    val key: String?,
    val title: String,
    val groupName: String?,
    val hasComment: Boolean,
    val comment: String?
) {
    companion object
}
