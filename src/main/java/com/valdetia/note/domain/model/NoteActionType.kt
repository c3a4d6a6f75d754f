package com.valdetia.note.domain.model

import kotlinx.serialization.Serializable

/**
 * What a note's button does: NOTHING only closes the note, DISAPPEAR hides it for good, SKIP
 * postpones it.
 */
@Serializable
enum class NoteActionType {
    NOTHING,
    DISAPPEAR,
    SKIP,
}
