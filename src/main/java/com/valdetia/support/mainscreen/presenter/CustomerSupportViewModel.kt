/*
 * Loads remote configuration once when the view model is created and exposes the FAQ URL and
 * ticketing flag as screen state.
 */
package com.valdetia.support.mainscreen.presenter

import androidx.lifecycle.viewModelScope
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import app.config.feature2.EmptyConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging2.DefaultPlugins.instance as AppLoggers

@HiltViewModel
internal class CustomerSupportViewModel @Inject constructor(
    private val getRemoteConfig: FetchRemoteConfigUseCase,
) : BaseViewModel<CustomerSupportScreenUiState>(
    initialState = CustomerSupportScreenUiState()
) {

    init {
        viewModelScope.launch {
            updateState()
        }
    }

    /**
     * Ticketing counts as enabled only when its config is EmptyConfig.Enabled; an ApiCallError is
     * logged and leaves the previous state, which starts as a null URL with ticketing enabled.
     */
    private suspend fun updateState() {
        try {
            val config = getRemoteConfig.fetch()
            _uiState.update {
                it.copy(
                    faqUrl = config.remoteUrls.faq,
                    isTicketingEnabled = config.ticketingConfig is EmptyConfig.Enabled,
                )
            }
        } catch (e: ApiCallError) {
            AppLoggers.error(throwable = e, message = "Error in updating state")
        }
    }

    /**
     * Errors routed through the base class are only logged, with no change to state.
     */
    override fun handleApiCallError(error: ApiCallError) {
        AppLoggers.error(throwable = error, message = "Ignoring ApiCallError")
    }

    // Swallowing all events
    private val ignoreEvent: (SupportPresenterContract) -> Unit = {}
}
