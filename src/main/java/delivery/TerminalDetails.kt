/*
 * Identifies a terminal by Id and carries its customer's name.
 */
package delivery

import app.model3.Id

data class TerminalDetails(
    val terminalId: Id,
    val customerName: String
)
