/*
 * Holds the self-declaration screen state, keeping it in sync with the stored manual location and
 * handling screen events. A repository flow updates whether a location is set, and the enable
 * event runs a remote-config fetch and then the enabling use case. Errors reported through
 * handleApiCallError become user messages that the screen later removes.
 */
package com.valdetia.selfdeclaration.presentation

import androidx.lifecycle.viewModelScope
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.location.domain.ManualLocationRepository
import com.valdetia.selfdeclaration.domain.usecase.EnableSelfDeclarationLocationUseCase
import app.model3.Location
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import location2.isNotExpired as isActive
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelfDeclarationViewModel @Inject constructor(
    private val enableSelfDeclarationLocationUseCase: EnableSelfDeclarationLocationUseCase,
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
    manualLocationRepository: ManualLocationRepository,
) : BaseViewModel2<SelfDeclarationUiState>(SelfDeclarationUiState()) {
    /**
     * Gives the UI one fixed lambda reference for sending every event.
     */
    val eventSink: (SelfDeclarationEvent) -> Unit = { handleEvent(it) }

    init {
        manualLocationRepository
            .observeManualLocation()
            .onEach { location ->
                _uiState.updateAndGet {
                    // A location counts only while isActive() holds. An expired or null location
                    // clears both fields, so it reads as unset with no expiry.
                    it.copy(
                        isLocationSet = location != null && location.isActive(),
                        locationExpiresAt = if (location != null && location.isActive()) location.expiresAt else null,
                    )
                }
            }.launchIn(viewModelScope)
    }

    private fun addMessage(message: UiString) {
        // Duplicates are appended as well. Adding a message also ends the in-process state, so an
        // error cleared here does not leave the progress indicator showing.
        _uiState.updateAndGet {
            it.copy(
                userMessages = it.userMessages + message,
                isConfirmLocationInProcess = false,
            )
        }
    }

    private fun removeMessage(message: UiString) {
        _uiState.updateAndGet {
            // The filter drops every message equal to the given one, so duplicates disappear
            // together.
            it.copy(
                userMessages = it.userMessages.filter { msg -> msg != message },
            )
        }
    }

    private fun handleEvent(event: SelfDeclarationEvent) {
        when (event) {
            is SelfDeclarationEvent.RemoveMessage -> removeMessage(event.message)
            is SelfDeclarationEvent.EnableLocation -> apiCallScope.launch { enableSelfDeclarationLocation(event.location) }
        }
    }

    suspend fun enableSelfDeclarationLocation(location: Location) {
        // The flag is set before both calls, so progress shows during the config fetch as well as
        // during enabling.
        _uiState.updateAndGet { it.copy(isConfirmLocationInProcess = true) }
        val remoteConfig = getRemoteConfigUseCase.fetch()
        // The use case needs the fetched remote config, which is why the fetch comes first.
        enableSelfDeclarationLocationUseCase(location, remoteConfig)
        // This line is reached only if neither call throws. On failure, isLocationConfirmed stays
        // false.
        _uiState.updateAndGet { it.copy(isLocationConfirmed = true, isConfirmLocationInProcess = false) }
    }

    override fun handleApiCallError(error: ApiCallError) {
        addMessage(error.resolveMessage())
    }
}
