/*
 * Declares note storage as suspend-style operations that take a Continuation. getNotes is the
 * exception: it exposes the current notes as a StateFlow that callers can observe.
 */
package app.note.data;

import com.valdetia.note.domain.model.Note;

import com.valdetia.note.domain.model.NoteAction;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;

public interface NoteRepository {

    Object updateNote(NoteAction action, Continuation continuation);

    Object setIgnoreNote(String noteVersion, Continuation continuation);

    Object isNoteIgnored(String noteVersion, Continuation continuation);

    StateFlow getNotes();

    Object saveNote(Note note, Continuation continuation);
}
