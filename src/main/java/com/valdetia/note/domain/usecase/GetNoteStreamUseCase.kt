/*
 * Turns the repository's note stream into non-null notes, optionally narrowed to one category.
 */
package com.valdetia.note.domain.usecase

import com.valdetia.note.domain.model.Note
import dg.NoteFilter
import fm.NoteRepository
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class GetNoteStreamUseCase(private val noteRepository: NoteRepository) {
    operator fun invoke(filter: NoteFilter? = null): Flow<Note> {
        // Nulls are dropped before filtering; a null filter keeps every note, otherwise equality
        // with the note's category decides.
        return noteRepository.getNotes().filterNotNull().filter { note ->
            filter == null || filter == note.category
        }
    }
}
