package note

import app.note.data.NoteRepository
import com.valdetia.note.domain.model.Note

class DeleteNoteUseCase(
    private val noteRepository: NoteRepository,
) {
    /**
     * Only the note's version is used to choose what gets deleted.
     */
    suspend operator fun invoke(note: Note) {
        noteRepository.deleteNote(note.version)
    }
}
