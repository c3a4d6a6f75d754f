package com.valdetia.support.bottomsheet.presenter

import app.config.feature2.EmptyConfig
import app.logging2.DefaultPlugins.instance as Logger
import app.model3.Id
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.support.bottomsheet.IsThereAnyActiveTicketsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the in-ride customer support bottom sheet.
 *
 * It uses [InRideCustomerSupportUiState] as the immutable UI render state for customer support options.
 * [eventSink] is the entry point for the view to notify user actions to the ViewModel.
 *
 * @property getRemoteConfig use case which reads the remote config and tells whether ticketing is enabled.
 * @property isThereAnyActiveTicketsUseCase use case which checks whether there are any active tickets.
 * @property deliveryId current Delivery ID.
 */
@HiltViewModel(assistedFactory = InRideCustomerSupportViewModel.Factory::class)
internal class InRideCustomerSupportViewModel @AssistedInject constructor(
    private val getRemoteConfig: FetchRemoteConfigUseCase,
    private val isThereAnyActiveTicketsUseCase: IsThereAnyActiveTicketsUseCase,
    @Assisted private val deliveryId: Id,
) : BaseViewModel<InRideCustomerSupportUiState>(
    initialState = InRideCustomerSupportUiState(),
) {

    val eventSink: (InRideCustomerSupportUiEvent) -> Unit

    init {
        eventSink = { event ->
            when (event) {
                is InRideCustomerSupportUiEvent.OnTicketingClick -> {
                    apiCallScope.launch {
                        setTicketingDestination()
                    }
                }
            }
        }

        // Runs once per ViewModel; isTicketingEnabled stays false until this fetch completes.
        apiCallScope.launch {
            val remoteConfig = getRemoteConfig.fetch()
            _uiState.update {
                // Only EmptyConfigEnabled turns ticketing on; any other config leaves it false.
                it.copy(isTicketingEnabled = remoteConfig.ticketingConfig is EmptyConfig.Enabled)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(deliveryId: Id): InRideCustomerSupportViewModel
    }

    private suspend fun setTicketingDestination() {
        _uiState.update { it.copy(isTicketingLoading = true) }
        try {
            // Any active ticket for this delivery leads to MyTickets; otherwise the user goes to
            // CalreLin.
            val hasActiveTickets = isThereAnyActiveTicketsUseCase(deliveryId)
            _uiState.update {
                it.copy(
                    navigationRequiredTo = if (hasActiveTickets) {
                        InRideCustomerSupportUiState.Destination.MyTickets
                    } else {
                        InRideCustomerSupportUiState.Destination.CalreLin
                    }
                )
            }
        } finally {
            // Kept in finally so the loading flag clears even if the lookup throws or the
            // coroutine is cancelled.
            _uiState.update { it.copy(isTicketingLoading = false) }
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        // This override only logs the error and leaves the UI state unchanged.
        Logger.debug(throwable = error, message = "Ignoring API call error")
    }
}
