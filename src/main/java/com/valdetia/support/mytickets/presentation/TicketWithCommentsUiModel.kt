/*
 * Bundles one ticket's display data, including title, status, a preformatted date and an optional
 * related delivery, with nullable comments and error.
 */
package com.valdetia.support.mytickets.presentation

import app.model3.Id
import com.valdetia.common.presentation.text.UiString
import com.valdetia.support.mytickets.domain.model.TicketStatus

data class TicketWithCommentsUiModel(
  val id: Id,
  val title: String,
  val status: TicketStatus,
  val date: String,
  val relatedDeliveryId: String?,
  val comments: List<TicketCommentUiModel>?,
  val error: UiString?,
  val isActive: Boolean
)
