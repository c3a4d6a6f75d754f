/*
 * Holds a ticket's display-ready fields, with the date already formatted as text.
 */
package com.valdetia.support.mytickets.presentation

import app.model3.Id

data class TicketUiModel(
    val id: Id,
    val title: String,
    val description: String,
    val date: String,
)
