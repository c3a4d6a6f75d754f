package note

import app.note.data.NoteRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowKt

class ObserveNotesUseCase @Inject constructor(
    private val noteRepository: NoteRepository,
) {
    /**
     * Callers read notes through this wrapper around the repository's notes.
     */
    fun observeNotes() = FlowKt.A(noteRepository.notes)
}
