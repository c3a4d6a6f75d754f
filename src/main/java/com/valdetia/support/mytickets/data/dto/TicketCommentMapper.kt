/*
 * Turns serialized ticket notes into domain comments, mapping the author enum to a role.
 */
package com.valdetia.support.mytickets.data.dto

import com.valdetia.support.mytickets.domain.model.CommentAuthor
import com.valdetia.support.mytickets.domain.model.TicketComment

internal fun toRole(author: TicketCommentDto.Author?) = when (author) {
    TicketCommentDto.Author.DRIVER -> CommentAuthor.Role.Biker
    TicketCommentDto.Author.CRM -> CommentAuthor.Role.SupportTeam
    else -> CommentAuthor.Role.SupportTeam
}

internal fun TicketCommentDto.toDomainComment(): TicketComment? {
    return TicketComment (
        CommentAuthor(
            toRole(author),
            authorName ?: return null
        ),
        content ?: return null
    )
}
