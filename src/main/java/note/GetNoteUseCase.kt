package note

import app.note.data.NoteRepository
import javax.inject.Inject
import com.valdetia.note.domain.model.Note

class GetNoteUseCase @Inject constructor(
    private val noteRepository: NoteRepository,
) {
    /**
     * The note is looked up by version only, so its other fields are ignored.
     */
    suspend operator fun invoke(note: Note) = noteRepository.isNoteIgnored(note.version) as Boolean
}
