package note

import app.note.data.NoteRepository
import javax.inject.Inject
import com.valdetia.note.domain.model.Note

class DeleteNoteUseCase @Inject constructor(
    private val noteRepository: NoteRepository,
) {
    /**
     * Only the note's version is used to choose which note is marked ignored.
     */
    suspend operator fun invoke(note: Note) {
        noteRepository.setIgnoreNote(note.version)
    }
}
