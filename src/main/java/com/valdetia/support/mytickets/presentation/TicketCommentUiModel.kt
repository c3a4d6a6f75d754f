/*
 * One comment as shown on screen; authorName can come from a string resource or literal text.
 */
package com.valdetia.support.mytickets.presentation

import com.valdetia.common.presentation.text.UiString
import com.valdetia.support.mytickets.domain.model.CommentAuthor

data class TicketCommentUiModel(
    val author: CommentAuthor.Role,
    val authorName: UiString,
    val content: String,
)
