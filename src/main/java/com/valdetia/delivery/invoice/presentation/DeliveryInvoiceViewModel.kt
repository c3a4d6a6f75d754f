/*
 * Holds the invoice screen state for one delivery. The fetch starts as soon as the ViewModel is
 * created, and a RetryInvoiceRequest action repeats it. Each fetch first clears the previous
 * invoice and the retry flag, then stores the result. The ApiCallError override re-enables retry
 * and appends a message for the user.
 */
package com.valdetia.delivery.invoice.presentation

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.resolveMessage
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model3.Id
import repository.ItemRepository

@HiltViewModel(assistedFactory = DeliveryInvoiceViewModel.Factory::class)
internal class DeliveryInvoiceViewModel @AssistedInject constructor(
    @Assisted private val deliveryId: Id,
    private val getDeliveryInvoiceUseCase: ItemRepository
) : BaseViewModel<DeliveryInvoiceUiState>(
    DeliveryInvoiceUiState()
) {

    init {
        apiCallScope.launch {
            getInvoice()
        }
    }

    private suspend fun getInvoice() {
        // Clear the previous result and retry flag before fetching again
        _uiState.update { it.copy(invoice = null, isRetryRequestAvailable = false) }
        // If this call throws, the invoice stays null because of the clear step above.
        val invoice = getDeliveryInvoiceUseCase.getDeliveryInvoice(deliveryId)
        _uiState.update { it.copy(invoice = invoice) }
    }

    @AssistedFactory
    interface Factory {
        fun create(deliveryId: Id): DeliveryInvoiceViewModel
    }

    /**
     * Messages are appended rather than replaced, so repeated failures accumulate entries in
     * userMessages.
     */
    override fun handleApiCallError(error: ApiCallError) {
        _uiState.update {
            it.copy(
                isRetryRequestAvailable = true,
                userMessages = it.userMessages + error.resolveMessage()
            )
        }
    }

    /**
     * Each retry launches a new fetch in apiCallScope; nothing here cancels a fetch that is
     * already running.
     */
    val eventSink: (InvoiceAction) -> Unit = { action ->
        when (action) {
            is InvoiceAction.RetryInvoiceRequest -> {
                apiCallScope.launch {
                    getInvoice()
                }
            }
        }
    }
}
