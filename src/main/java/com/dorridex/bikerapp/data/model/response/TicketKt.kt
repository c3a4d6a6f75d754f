/*
 * Builds a driver-authored TicketNote from a ticket, using its description as the note text.
 */
@file:JvmName("TicketKt")

package com.dorridex.bikerapp.data.model.response

import com.dorridex.bikerapp.common.enums.TicketNoteAuthor

inline fun Ticket.toTicketNote() = TicketNote(
    noteText = description,
    subject = "شما",
    author = TicketNoteAuthor.DRIVER
)
