package com.valdetia.support.mytickets.domain.model

/**
 * One comment in a ticket's conversation: who wrote it and what they wrote.
 */
data class TicketComment(
    val author: CommentAuthor,
    val content: String,
)
