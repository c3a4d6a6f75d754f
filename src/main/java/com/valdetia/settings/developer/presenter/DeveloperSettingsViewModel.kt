/*
 * Runs the developer settings screen: it loads the stored server environment, proxy host and
 * active messaging channels into a Loaded state, lets the user edit them in memory, and writes
 * them back on apply. Every event enters through eventSink and handleEvent. Refresh and
 * ApplySettings run suspending work on apiCallScope, while the edit events update state at once.
 * Edits need a Loaded state, so they are only valid after a Refresh has finished and before an
 * apply ends in Applied.
 */
package com.valdetia.settings.developer.presenter

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.http.environment.GetProxyHostNameUseCase
import com.valdetia.http.environment.GetSelectedServerEnvironmentUseCase
import com.valdetia.http.environment.SaveProxyHostNameUseCase
import com.valdetia.http.environment.SaveSelectedServerEnvironmentUseCase
import com.valdetia.http.environment.ServerEnvironment
import com.valdetia.messaging.channel.setting.domain.model.MessagingChannel
import com.valdetia.messaging.channel.setting.domain.usecase.GetActiveMessagingChannelsUseCase
import com.valdetia.messaging.channel.setting.domain.usecase.SaveActiveMessagingChannelsUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class DeveloperSettingsViewModel(
    private val getSelectedServerEnvironment: GetSelectedServerEnvironmentUseCase,
    private val saveSelectedServerEnvironment: SaveSelectedServerEnvironmentUseCase,
    private val getActiveMessagingChannels: GetActiveMessagingChannelsUseCase,
    private val saveActiveMessagingChannels: SaveActiveMessagingChannelsUseCase,
    private val getProxyHostName: GetProxyHostNameUseCase,
    private val saveProxyHostName: SaveProxyHostNameUseCase
) : BaseViewModel<DeveloperSettingsUiState, DeveloperSettingsEvent>(
    initialState = DeveloperSettingsUiState.Initial
) {

    override val eventSink: (DeveloperSettingsEvent) -> Unit = { handleEvent(it) }

    init {
        // Refresh is sent on construction, so the state moves from Initial to Loaded once the
        // stored values are read.
        eventSink(DeveloperSettingsEvent.Refresh)
    }

    private fun handleEvent(event: DeveloperSettingsEvent) {
        when (event) {
            // The loading and saving events suspend, so they are launched; the edit events below
            // change state without suspending.
            DeveloperSettingsEvent.Refresh -> apiCallScope.launch { refreshSettings() }
            is DeveloperSettingsEvent.SetSelectedEnvironment -> setSelectedEnvironment(event.environment)
            is DeveloperSettingsEvent.SetProxyHost -> setProxyHost(event.host)
            is DeveloperSettingsEvent.ToggleMessagingChannel -> toggleMessagingChannel(event.item)
            DeveloperSettingsEvent.ApplySettings -> apiCallScope.launch { applySettings() }
        }
    }

    private suspend fun refreshSettings() {
        val selectedEnvironment = getSelectedServerEnvironment()
        val messagingChannels = getMessagingChannels()

        _uiState.update {
            DeveloperSettingsUiState.Loaded(
                availableEnvironments = ServerEnvironment.entries,
                proxyHost = getProxyHostName().orEmpty(),
                selectedEnvironment = selectedEnvironment,
                messagingChannels = messagingChannels
            )
        }
    }

    private suspend fun getMessagingChannels(): List<MessagingChannelItem> {
        // Each channel is checked against the stored active set, which is fetched once per
        // channel. For example, with entries A, B and C and a stored set of {B}, only B is marked
        // active.
        return MessagingChannel.entries.map { channel ->
            val isActive = channel in getActiveMessagingChannels()
            channel.toMessagingChannelItem(isActive)
        }
    }

    private fun setSelectedEnvironment(environment: ServerEnvironment) {
        _uiState.update {
            // check throws IllegalStateException if an edit arrives while the state is Initial or
            // Applied.
            check(it is DeveloperSettingsUiState.Loaded)
            it.copy(selectedEnvironment = environment)
        }
    }

    private fun setProxyHost(proxyHost: String) {
        _uiState.update {
            check(it is DeveloperSettingsUiState.Loaded)
            it.copy(proxyHost = proxyHost)
        }
    }

    private fun toggleMessagingChannel(item: MessagingChannelItem) {
        _uiState.update {
            check(it is DeveloperSettingsUiState.Loaded)
            it.copy(
                messagingChannels = it.messagingChannels.map { channel ->
                    if (channel == item) {
                        channel.copy(isActive = !channel.isActive)
                    } else {
                        channel
                    }
                }
            )
        }
    }

    private suspend fun applySettings() {
        _uiState.update { state ->
            check(state is DeveloperSettingsUiState.Loaded)
            // isSaving is set before any saving call suspends, so the UI can show progress.
            state.copy(isSaving = true)
        }
        // State is read again after the update, so every save uses this one snapshot.
        val currentState = uiState.value
        check(currentState is DeveloperSettingsUiState.Loaded)

        // The selection is compared with the stored value, so a selection equal to the stored one
        // is neither saved nor marks a restart.
        val isServerEnvironmentChanged = currentState.selectedEnvironment != getSelectedServerEnvironment()
        if (isServerEnvironmentChanged) {
            saveSelectedServerEnvironment(currentState.selectedEnvironment)
        }

        // A blank or empty proxy host is saved as null, which clears it.
        saveProxyHostName(if (currentState.proxyHost.isNullOrBlank()) null else currentState.proxyHost)

        // The full set of enabled channels is saved on every apply, whether or not it changed.
        val activeMessagingChannels = currentState.messagingChannels
            .filter { it.isActive }
            .map { it.channel }
            .toSet()
        saveActiveMessagingChannels(activeMessagingChannels)

        _uiState.update {
            // Applied replaces Loaded, so further edit events fail their check until a new
            // Refresh.
            DeveloperSettingsUiState.Applied(
                shouldRestart = isServerEnvironmentChanged
            )
        }
    }

    /**
     * Left empty, so an ApiCallError causes no state change here.
     */
    override fun handleApiCallError(error: ApiCallError) {
        // no-op
    }
}
