package com.valdetia.note.domain.model

import kotlinx.serialization.Serializable

/**
 * Severity of a note. A warning can be ignored by the biker; an error is always shown.
 */
@Serializable
enum class NoteType {
    INFO,
    WARNING,
    ERROR,
}
