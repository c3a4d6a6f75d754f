/*
 * Converts a domain Ticket into a TicketUiModel, copying id, title and description unchanged and
 * formatting the date with the slash date format.
 */
package com.valdetia.support.mytickets.presentation

import app.date.DateTimeFormats
import format.formatTime

import com.valdetia.support.mytickets.domain.model.Ticket

internal fun Ticket.toTicketUiModel(): TicketUiModel {
    return TicketUiModel(
        id = this.id,
        title = this.title,
        description = this.description,
        date = this.date.formatTime(DateTimeFormats.slashDateFormat),
    )
}
