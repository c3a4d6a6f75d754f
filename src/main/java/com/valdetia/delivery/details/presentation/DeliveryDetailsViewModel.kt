/*
 * Loads the details of one assisted-injected delivery and exposes in-progress, loaded and failed
 * states through BaseViewModel's uiState. Construction sends BackClicked through eventSink, which
 * launches refreshDetails in apiCallScope; later BackClicked events reload in the same way. Each
 * refresh calls the use case and then DeliveryUiModelMapper. CaptureRequested only clears the
 * failure message. handleApiCallError is overridden to do nothing, because refreshDetails catches
 * ApiCallError itself.
 */
package com.valdetia.delivery.details.presentation

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.delivery.details.domain.usecase.GetDeliveryDetailsUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model3.Id
import delivery.ui.DeliveryUiModelMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = DeliveryDetailsViewModel.Factory::class)
class DeliveryDetailsViewModel @AssistedInject constructor(
    @Assisted private val deliveryId: Id,
    private val getDeliveryDetailsUseCase: GetDeliveryDetailsUseCase,
    private val deliveryDetailsMapper: DeliveryUiModelMapper
) : BaseViewModel<DeliveryDetailsUiState>(initialState = DeliveryDetailsUiState.RefreshingDetailsInProgress) {

    @AssistedFactory
    interface Factory {
        fun create(
            deliveryId: Id
        ): DeliveryDetailsViewModel
    }

    val eventSink: (DocumentUploadEvent) -> Unit = {
        when (it) {
            is DocumentUploadEvent.BackClicked -> apiCallScope.launch { refreshDetails() }
            is DocumentUploadEvent.CaptureRequested -> clearError()
        }
    }

    override fun handleApiCallError(error: ApiCallError) = Unit

    /**
     * Kotlin runs initializers in declaration order, so eventSink must be declared above this
     * block. Otherwise it would still be null when it is called here.
     */
    init {
        eventSink(DocumentUploadEvent.BackClicked)
    }

    private suspend fun refreshDetails() {
        // Resets to in-progress on every refresh, so a retry after a failure shows loading again.
        _uiState.update { DeliveryDetailsUiState.RefreshingDetailsInProgress }
        try {
            // A null user ID or an unmappable result moves the state to failed, without a message.
            val orderDetails = getDeliveryDetailsUseCase(deliveryId)
            val uiModel = orderDetails?.let { details -> deliveryDetailsMapper.toUiModel(details) }
            if (uiModel == null) {
                _uiState.update { DeliveryDetailsUiState.RefreshingDetailsFailed(null) }
                return
            }
            _uiState.update { DeliveryDetailsUiState.DetailsLoaded(uiModel) }
        } catch (e: ApiCallError) {
            // Only ApiCallError is caught, and its resolved message is carried into the failed
            // state.
            _uiState.update { DeliveryDetailsUiState.RefreshingDetailsFailed(e.resolveMessage()) }
        }
    }

    fun clearError() {
        _uiState.update {
            // Keeps the failed state but drops its message: RefreshingDetailsFailed("msg") becomes
            // RefreshingDetailsFailed(null). Any other state is left untouched.
            if (it is DeliveryDetailsUiState.RefreshingDetailsFailed) it.copy(null) else it
        }
    }
}
