/*
 * Keeps the current note in memory as an observable state and passes the per-version ignore flags
 * through to local storage, so only the ignore flags outlive this instance.
 */
package com.valdetia.note.data

import com.valdetia.note.domain.model.Note
import javax.inject.Inject
import com.valdetia.note.domain.model.NoteAction
import app.note.data.NoteRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class NoteRepositoryImpl @Inject constructor(
    private val localDataSource: NoteLocalDataSource,
) : NoteRepository {

    /**
     * Stays null until saveNote is called.
     */
    private val _noteFlow = MutableStateFlow<Note?>(null)

    /**
     * Hands out the mutable flow typed as a read-only StateFlow.
     */
    override fun getNotes(): StateFlow<Note?> = _noteFlow

    override suspend fun saveNote(note: Note) {
        // Replaces the whole note, and collectors see no new value when the saved note equals the
        // current one.
        _noteFlow.update {
            note
        }
    }

    /**
     * Only reads the ignored flag for this version.
     */
    override suspend fun isNoteIgnored(noteVersion: String): Boolean {
        return localDataSource.isNoteIgnored(noteVersion)
    }

    override suspend fun setIgnoreNote(noteVersion: String) {
        localDataSource.setIgnoreNote(noteVersion)
    }

    override suspend fun updateNote(noteAction: NoteAction) {
        // When no note has been saved yet, the state stays null, so this call has no effect;
        // otherwise it marks the note shown and records the chosen action.
        _noteFlow.update {
            it?.copy(
                isShown = true,
                selectedAction = noteAction,
            )
        }
    }
}
