/*
 * Passes a note straight to the repository for saving, adding no checks of its own.
 */
package note

import app.note.data.NoteRepository
import javax.inject.Inject
import com.valdetia.note.domain.model.Note

class SaveNoteUseCase @Inject constructor(
    private val noteRepository: NoteRepository,
) {
    suspend fun save(note: Note) {
        noteRepository.saveNote(note)
    }
}
