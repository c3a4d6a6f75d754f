/*
 * Holds a ticket subject's id, its title and the suggested common-solutions text.
 */
package app.ticket

import app.model3.Id

data class TicketSubject(
    val id: Id,
    val title: String,
    val commonSolutions: String
)
