/*
 * One named item, identified by Id, with its Quantity.
 */
package delivery

import app.model3.Id

data class TerminalItem(
    val id: Id,
    val name: String,
    val quantity: Quantity
)
