/*
 * An area with a required Id and optional title and description.
 */
package shifts

import app.model3.Id

data class ShiftArea(
    val id: Id,
    val title: String?,
    val description: String?
)
