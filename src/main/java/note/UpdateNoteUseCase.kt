/*
 * Forwards a note action to the repository's update, letting callers invoke the use case like a
 * function.
 */
package note

import app.note.data.NoteRepository
import javax.inject.Inject
import com.valdetia.note.domain.model.NoteAction

class UpdateNoteUseCase @Inject constructor(
    private val noteRepository: NoteRepository,
) {
    suspend operator fun invoke(updatedNote: NoteAction) {
        noteRepository.updateNote(updatedNote)
    }
}
