package app.note.data;

import com.valdetia.note.domain.model.Note;

import com.valdetia.note.domain.model.NoteAction;

import kotlinx.coroutines.flow.StateFlow;

import vt.c;

public interface NoteRepository {

    Object updateNote(NoteAction action, c continuation);

    Object fetchNote(String id, c continuation);

    Object deleteNote(String id, c continuation);

    /**
     * This is the only member without a continuation argument; it returns a StateFlow of notes.
     */
    StateFlow getNotes();

    Object saveNote(Note note, c continuation);
}
