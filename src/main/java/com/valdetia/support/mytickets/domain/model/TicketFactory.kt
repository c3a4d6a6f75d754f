/*
 * Builds sample Ticket values with overridable defaults, where the random flag drives both the
 * default id and the default status.
 */
package com.valdetia.support.mytickets.domain.model

import app.model3.Id
import app.model3.SampleData
import kotlinx.datetime.Instant

internal object TicketFactory {

    /**
     * True picks any TicketStatus entry, and false always yields ACTIVE.
     */
    fun randomStatus(random: Boolean): TicketStatus = if (random) {
        TicketStatus.entries.random()
    } else {
        TicketStatus.ACTIVE
    }

    /**
     * Defaults are evaluated in order, so the random flag passed here reaches the id and status
     * defaults, while ticketNumber stays the same fixed id whatever is passed.
     */
    fun createTicket(
        random: Boolean = false,
        id: Id = SampleData.getZeroAmount(random),
        title: String = "مشکل دریافت سفارش",
        description: String = "سفارش دریافت نمی\u200cشود",
        status: TicketStatus = randomStatus(random),
        createData: Instant = SampleData.labels.first()
    ) = Ticket(
        id = id,
        title = title,
        description = description,
        ticketNumber = Id.fromString("1234451"),
        status = status,
        date = createData
    )
}
