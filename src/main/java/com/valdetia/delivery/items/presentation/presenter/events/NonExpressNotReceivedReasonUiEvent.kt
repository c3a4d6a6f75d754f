/*
 * Submits the event's optional reason id through the supplied verify function, with the input
 * page's submit disabled during the call. Success re-enables submit, and failure raises the
 * state's reason-error flags.
 */
package com.valdetia.delivery.items.presentation.presenter.events

import com.valdetia.delivery.items.presentation.presenter.ItemsPage
import com.valdetia.delivery.items.presentation.presenter.ItemsState

data class NonExpressNotReceivedReasonUiEvent(val id: Int?) : NonExpressUiEvent {

    suspend fun handleParcelReceivedPartially(
        verify: suspend (reason: Int?) -> Boolean,
        updateState: (transform: (ItemsState) -> ItemsState) -> Unit,
    ) {
        // This and disableReasonSubmit act only on an Input page that already holds a reasonId.
        // Otherwise the state is returned unchanged.
        fun enableReasonSubmit(state: ItemsState): ItemsState {
            val page = state.page
            return if (page is ItemsPage.Input && page.reasonId != null) {
                val newPage = page.copy(isSubmitEnabled = true)
                state.copy(page = newPage)
            } else state
        }

        // This sets flags on the whole state regardless of page and leaves submit alone, so after
        // a failure submit stays disabled.
        fun showReasonError(state: ItemsState): ItemsState {
            return state.copy(hasReasonError = true, showReasonError = true)
        }

        fun disableReasonSubmit(state: ItemsState): ItemsState {
            val page = state.page
            return if (page is ItemsPage.Input && page.reasonId != null) {
                val newPage = page.copy(isSubmitEnabled = false)
                state.copy(page = newPage)
            } else state
        }

        updateState { disableReasonSubmit(it) }
        val received = verify(id)
        // A true result sets isSubmitEnabled to true on the page; false sets both reason error
        // flags.
        if (received) {
            updateState { enableReasonSubmit(it) }
        } else {
            updateState { showReasonError(it) }
        }
    }
}
