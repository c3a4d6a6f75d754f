/*
 * Maps domain tickets to TicketWithCommentsUiModel. toTicketUiModel leaves comments null and
 * passes through an error supplied by the caller. toDetailUiModel builds the comment list and sets
 * error to null. Both format the date with dateTimeFormat and unwrap relatedDeliveryId to its
 * value.
 */
package com.valdetia.support.mytickets.presentation

import com.valdetia.common.presentation.text.UiString
import com.valdetia.support.mytickets.domain.model.CommentAuthor
import app.date.DateTimeFormats
import format.formatTime
import app.resources.ids.StringIds
import com.valdetia.support.mytickets.domain.model.Ticket
import com.valdetia.support.mytickets.domain.model.TicketComment
import com.valdetia.support.mytickets.domain.model.TicketDetail

/**
 * A null relatedDeliveryId stays null through ?.value; the other fields copy straight across,
 * except the formatted date.
 */
internal fun Ticket.toTicketUiModel(error: UiString?) = TicketWithCommentsUiModel(
    id = this.id,
    title = this.title,
    status = this.status,
    date = this.date.formatTime(DateTimeFormats.dateTimeFormat),
    relatedDeliveryId = this.relatedDeliveryId?.value,
    comments = null,
    error = error,
    isActive = this.isActive
)

/**
 * The result always has one more comment than this.comments; for example, two comments give three
 * entries, with the description first.
 */
internal fun TicketDetail.toDetailUiModel(): TicketWithCommentsUiModel {
    val ticket = this.ticket

    // the ticket description is shown as the first comment, authored by the biker
    val comments = buildList {
        add(
            TicketCommentUiModel(
                author = CommentAuthor.Role.Biker,
                authorName = UiString.ofResource(StringIds.label_author_biker),
                content = ticket.description
            )
        )

        // append comments
        addAll(this@toDetailUiModel.comments.map { toCommentUiModel(it) })
    }

    return TicketWithCommentsUiModel(
        id = ticket.id,
        title = ticket.title,
        status = ticket.status,
        date = ticket.date.formatTime(DateTimeFormats.dateTimeFormat),
        relatedDeliveryId = ticket.relatedDeliveryId?.value,
        comments = comments,
        error = null,
        isActive = ticket.isActive
    )
}

/**
 * Uses the author's own name as literal text, whereas the description entry uses a fixed resource
 * label.
 */
internal fun toCommentUiModel(it: TicketComment) = TicketCommentUiModel(
    author = it.author.role,
    authorName = UiString.ofLiteral(it.author.name),
    content = it.content
)
