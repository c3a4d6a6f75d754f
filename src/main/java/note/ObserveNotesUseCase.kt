package note

import app.note.data.NoteRepository
import kotlinx.coroutines.flow.FlowKt

class ObserveNotesUseCase(
    private val noteRepository: NoteRepository,
) {
    /**
     * Callers read notes through this wrapper around the repository's notes.
     */
    fun observeNotes() = FlowKt.A(noteRepository.notes)
}
