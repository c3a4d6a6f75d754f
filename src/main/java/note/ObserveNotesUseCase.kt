/*
 * Exposes the repository's notes as a flow that skips null values, so collectors receive only
 * present notes.
 */
package note

import app.note.data.NoteRepository
import javax.inject.Inject
import com.valdetia.note.domain.model.Note
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

class ObserveNotesUseCase @Inject constructor(
    private val noteRepository: NoteRepository,
) {
    @Suppress("UNCHECKED_CAST")
    fun observeNotes() = (noteRepository.notes as StateFlow<Note?>).filterNotNull()
}
