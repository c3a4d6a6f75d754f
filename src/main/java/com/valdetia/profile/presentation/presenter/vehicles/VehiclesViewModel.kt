/*
 * Drives a vehicle list screen, keeping the vehicles, the current vehicle, the switch progress, a
 * ban flag and a message list in one state that each handler replaces through update. Events enter
 * through eventSink, which fires Initialize once on construction. Loading and switching run as
 * coroutines in apiCallScope, while dismissals and message removal change state at once. A switch
 * marks Switching, calls the switch use case, marks Switched, reloads the list and finally clears
 * the status. A CONFLICT_EXCEPTION code becomes the ban flag and other API errors become messages,
 * with analytics reported after each load, successful switch and ban.
 */
package com.valdetia.profile.presentation.presenter.vehicles

import analytics.reporting.AnalyticsProvider
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.errorCodeOf
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.ShowingMessage
import com.valdetia.common.presentation.text.fromError
import com.valdetia.profile.domain.model.ActivationStatus
import com.valdetia.profile.domain.model.RegistrationStatus
import com.valdetia.profile.domain.usecase.GetVehiclesUseCase
import com.valdetia.profile.domain.usecase.SwitchVehicleUseCase
import events.EventParamsScope
import events.ReportEventScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vehicle.VehicleItem
import vehicle.toVehicleItem

class VehiclesViewModel(
    private val getVehicles: GetVehiclesUseCase,
    private val switchVehicleUseCase: SwitchVehicleUseCase,
) : BaseViewModel<VehiclesUiState>(VehiclesUiState()) {

    /**
     * Must stay declared above the init block, because property initializers and init run in
     * declaration order and eventSink would still be null when init calls it.
     */
    val eventSink: (VehiclesEvent) -> Unit = { handleEvent(it) }

    init {
        eventSink(VehiclesEvent.Initialize)
    }

    override fun handleApiCallError(error: ApiCallError) {
        addMessage(error.fromError())
    }

    private fun handleEvent(event: VehiclesEvent) {
        when (event) {
            VehiclesEvent.Initialize -> apiCallScope.launch {
                refreshVehicles()
            }

            is VehiclesEvent.SwitchVehicle -> apiCallScope.launch {
                switchingVehicle(event.vehicle)
            }

            is VehiclesEvent.DismissSwitchBan -> _uiState.update {
                it.copy(showSwitchBan = false)
            }

            VehiclesEvent.DismissSwitchStatus -> _uiState.update {
                it.copy(switchStatus = null)
            }

            is VehiclesEvent.RemoveMessage -> removeMessage(event.message)
        }
    }

    /**
     * Appends to the end, so an equal message added twice is kept as two entries.
     */
    private fun addMessage(message: ShowingMessage) {
        _uiState.update { state ->
            state.copy(messages = state.messages + message)
        }
    }

    /**
     * Drops every entry equal to the message, so duplicates go together; an absent message leaves
     * the list as it was.
     */
    private fun removeMessage(message: ShowingMessage) {
        _uiState.update { state ->
            state.copy(messages = state.messages.filterNot { it == message })
        }
    }

    private suspend fun refreshVehicles() {
        val vehicles = getVehicles()
            .map { it.toVehicleItem() }

        // The current vehicle is the first in list order that is not INACTIVE, e.g. [INACTIVE, A,
        // B] gives A; null if the list is empty or all are inactive.
        val active = vehicles
            .firstOrNull { it.activationStatus != ActivationStatus.INACTIVE }

        val registered = vehicles
            .filter { it.registrationStatus == RegistrationStatus.REGISTERED }

        // With no active vehicle the parameter is sent as an empty string rather than null.
        AnalyticsProvider.get().reportEvent(
            scope = { reportGetVehicles(this) },
            params = { reportSelectedVehicle(active, this) },
        )

        _uiState.update { state ->
            state.copy(
                currentVehicle = active,
                vehicles = vehicles,
                registeredVehicles = registered,
            )
        }
    }

    private suspend fun switchingVehicle(vehicle: VehicleItem) {
        // Set before the use case call so the screen shows progress for the whole switch and
        // refresh.
        _uiState.update { state ->
            state.copy(switchStatus = SwitchStatus.Switching)
        }

        try {
            switchVehicleUseCase(vehicle.noteFilter)

            AnalyticsProvider.get().reportEvent(
                scope = { reportCompleteSwitch(this) },
                params = { reportSwitch(vehicle, this) },
            )

            _uiState.update { state ->
                state.copy(switchStatus = SwitchStatus.Switched)
            }

            // An ApiCallError from this refresh goes to handleApiCallError, not to the failed-switch
            // handling below; join keeps Switched until the refresh has returned.
            apiCallScope.launch { refreshVehicles() }.join()
        } catch (error: ApiCallError) {
            val errorCode = error.errorCodeOf()
            // Only this exact code raises the ban flag; every other code becomes a message.
            if (errorCode == "CONFLICT_EXCEPTION") {
                AnalyticsProvider.get().reportEvent(
                    scope = { reportSwitchBan(this) },
                    params = { reportCurrentVehicle(this) },
                )

                _uiState.update { state ->
                    state.copy(showSwitchBan = true)
                }
            } else {
                addMessage(error.fromError())
            }
        } finally {
            // Runs after success, ban or message alike, and also when a non-ApiCallError exception
            // propagates, so the status never stays Switching.
            _uiState.update { state ->
                state.copy(switchStatus = null)
            }
        }
    }

    private fun reportGetVehicles(scope: EventParamsScope) =
        scope.eventParams("multi-vehicle", "get vehicles")

    private fun reportSelectedVehicle(active: VehicleItem?, scope: ReportEventScope) {
        scope.setParam("current vehicle", active?.type?.name.orEmpty())
    }

    private fun reportCompleteSwitch(scope: EventParamsScope) =
        scope.eventParams("multi-vehicle", "complete switch")

    private fun reportSwitch(vehicle: VehicleItem, scope: ReportEventScope) {
        // Reads the state before the refresh, so "from" is the vehicle before the switch; unlike
        // reportCurrentVehicle it can send null.
        scope.setParam("from", _uiState.value.currentVehicle?.type?.name)
        scope.setParam("to", vehicle.type.name)
    }

    private fun reportSwitchBan(scope: EventParamsScope) =
        scope.eventParams("multi-vehicle", "switch ban")

    private fun reportCurrentVehicle(scope: ReportEventScope) {
        scope.setParam("current vehicle", _uiState.value.currentVehicle?.type?.name.orEmpty())
    }
}
