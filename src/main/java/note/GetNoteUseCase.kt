package note

import app.note.data.NoteRepository
import com.valdetia.note.domain.model.Note

class GetNoteUseCase(
    private val noteRepository: NoteRepository,
) {
    /**
     * The note is fetched by version only, so its other fields are ignored.
     */
    suspend operator fun invoke(note: Note) = noteRepository.fetchNote(note.version)
}
