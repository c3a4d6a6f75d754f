/*
 * Converts paperwork history DTOs into PaperworkHistory domain objects, converting each nested
 * note with toRequestItem; a null type or status becomes an empty string.
 */
package com.valdetia.useraccount.data

import app.model3.IdParser
import kotlinx.datetime.Instant
import app.sample2.PaperworkHistory
import app.sample2.PaperworkNote
import app.paperwork.PaperworkHistoryDto
import app.paperwork.PaperworkNoteDto

internal fun PaperworkHistoryDto.toRequestStatus(): PaperworkHistory {
    return PaperworkHistory(
        id = IdParser.toId(this.id),
        type = this.type ?: "",
        status = this.status ?: "",
        // Malformed timestamps are treated as missing.
        createdAt = this.createdAt?.let {
            try { Instant.parse(it) } catch (e: IllegalArgumentException) { null }
        },
        statusChangedAt = this.statusChangedAt?.let {
            // Parsed separately from createdAt, so one timestamp can be set while the other is
            // null.
            try { Instant.parse(it) } catch (e: IllegalArgumentException) { null }
        },
        notes = this.notes.map { it.toRequestItem() }
    )
}

/**
 * Subject and body are copied unchanged, without the empty-string default that type and status
 * get.
 */
internal fun PaperworkNoteDto.toRequestItem(): PaperworkNote {
    return PaperworkNote(
        subject = this.subject,
        body = this.body
    )
}
