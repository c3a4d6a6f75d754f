/*
 * Passes the selected note action of a NoteShown event to the note-shown use case, and does
 * nothing when that action is null.
 */
package com.valdetia.biker.presentation

import kotlinx.coroutines.CoroutineScope

class EventSinkSetBikerEffect(
    private val model: MainViewModel,
    private val event: MainAction
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any other action type makes this cast throw.
        val event = event as MainAction.NoteShown
        event.selectedNoteAction?.let { model.noteShownUseCase.invoke(it) }
    }
}
