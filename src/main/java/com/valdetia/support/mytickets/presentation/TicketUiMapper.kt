package com.valdetia.support.mytickets.presentation

import com.valdetia.common.presentation.text.UiString
import com.valdetia.support.mytickets.domain.model.CommentAuthor
import app.date.DateTimeFormats
import format.formatTime
import app.resources.ids.StringIds
import com.valdetia.support.mytickets.domain.model.Ticket
import tickets.TicketComment
import com.valdetia.support.mytickets.domain.model.TicketDetail

/**
 * Comments stay null here, which separates this summary model from the detail model. The detail
 * model always holds at least the description entry.
 */
internal fun Ticket.toTicketUiModel(error: UiString?) = TicketWithCommentsUiModel(
    ticketId = this.id,
    ticketTitle = this.title,
    ticketStatus = this.status,
    ticketDateTime = this.date.formatTime(DateTimeFormats.dateTimeFormat),
    relatedDeliveryId = this.relatedDeliveryId?.value,
    comments = null,
    exception = error,
    isActive = this.isActive
)

internal fun TicketDetail.toDetailUiModel(): TicketWithCommentsUiModel {
    val ticket = this.ticket

    // the ticket description is shown as the first comment, authored by the biker
    val comments = buildList {
        add(
            TicketCommentUiModel(
                author = CommentAuthor.Role.Biker,
                authorName = UiString.factory(StringIds.label_author_biker),
                content = ticket.description
            )
        )

        // append comments
        addAll(this@toDetailUiModel.comments.map { toCommentUiModel(it) })
    }

    // exception is always null on this path. Only toTicketUiModel carries an error.
    return TicketWithCommentsUiModel(
        ticketId = ticket.id,
        ticketTitle = ticket.title,
        ticketStatus = ticket.status,
        ticketDateTime = ticket.date.formatTime(DateTimeFormats.dateTimeFormat),
        relatedDeliveryId = ticket.relatedDeliveryId?.value,
        comments = comments,
        exception = null,
        isActive = ticket.isActive
    )
}

/**
 * The author name is shown as given, not looked up as a resource.
 */
internal fun toCommentUiModel(it: TicketComment) = TicketCommentUiModel(
    author = it.author.role,
    authorName = UiString.text(it.author.name),
    content = it.content
)
