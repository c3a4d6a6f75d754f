/*
 * Passes the note of a NoteIgnored event to the ignore-note use case.
 */
package com.valdetia.biker.presentation

import kotlinx.coroutines.CoroutineScope

class EventSinkSetPaymentEffect(
    private val model: MainViewModel,
    private val event: MainAction
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any other action type makes this cast throw ClassCastException.
        val event = event as MainAction.NoteIgnored
        model.ignoreNoteUseCase.invoke(event.note)
    }
}
