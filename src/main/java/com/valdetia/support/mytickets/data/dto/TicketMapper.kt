package com.valdetia.support.mytickets.data.dto

import app.model3.Id
import com.valdetia.support.mytickets.domain.model.Ticket
import com.valdetia.support.mytickets.domain.model.TicketStatus
import kotlinx.datetime.Instant
import tickets.TicketDto
import java.util.Locale

internal object TicketMapper {

    /**
     * Returns null when the id, title, ticket number, status or creation time is absent, or the
     * status names no TicketStatus. A missing description becomes empty; an order id of "0"
     * counts as no related delivery, the same as a missing one.
     */
    fun toDomain(dto: TicketDto): Ticket? {
        val id = dto.id?.takeIf { it.isNotBlank() } ?: return null
        val title = dto.title ?: return null
        val ticketNumber = dto.ticketNumber?.takeIf { it.isNotBlank() } ?: return null
        val status = dto.status?.uppercase(Locale.US)
            ?.let { name -> TicketStatus.entries.firstOrNull { it.name == name } }
            ?: return null
        val createdAt = dto.createDateEpoch ?: return null
        return Ticket(
            id = Id.fromString(id),
            title = title,
            description = dto.description.orEmpty(),
            ticketNumber = Id.fromString(ticketNumber),
            status = status,
            date = Instant.fromEpochMilliseconds(createdAt),
            relatedDeliveryId = dto.orderId?.takeIf { it.isNotEmpty() && it != "0" }?.let(Id::fromString),
        )
    }
}
