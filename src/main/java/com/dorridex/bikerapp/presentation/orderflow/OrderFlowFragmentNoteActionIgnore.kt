/*
 * NoteAction callback that ignores the chosen action and does nothing.
 */
package com.dorridex.bikerapp.presentation.orderflow

import com.dorridex.bikerapp.data.model.response.NoteAction

internal object OrderFlowFragmentNoteActionIgnore : (NoteAction) -> Unit {
    override fun invoke(action: NoteAction) {
    }
}
