/*
 * Opens the bottom sheet for a received note. Its close and action callbacks are handlers built on
 * the same view model and fragment.
 */
package com.valdetia.bikerapp.presentation.orderflow

import com.valdetia.bikerapp.data.model.response.Note
import com.valdetia.bikerapp.data.model.response.handleNoteBottomSheet

class NoteReceivedHandler(
    private val viewModel: OrderFlowFragmentVM,
    private val fragment: OrderFlowFragment
) : (Note?) -> Unit {

    override fun invoke(note: Note?) {
        note?.let {
            // The map is marked focused before the sheet opens. OrderDetailReadyHandler reads this
            // flag to hold back the invoice while the note is showing.
            fragment.setMapFocused(true)
            it.handleNoteBottomSheet(
                fragmentManager = fragment.childFragmentManager,
                onCloseNote = NoteCloseHandler(viewModel, fragment),
                onActionSelected = NoteActionHandler(viewModel, fragment)
            )
        }
    }
}
