/*
 * A reason for denying non-express cargo, keyed by id.
 */
package app.delivery.nonexpress

import app.model3.Id

data class NonExpressDenyReason(
    val id: Id,
    val reason: String,
)
