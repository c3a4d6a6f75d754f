/*
 * Drives a vehicles screen. On creation it loads the account's vehicles and starts collecting a
 * profile stream that decides whether the main delivery category title is shown. UI events enter
 * through eventSink and are routed to loads, vehicle switches, message removal or state resets,
 * all writing into the shared _uiState. A switch marks the state loading, calls the switch use
 * case, then on success queues a success message and reloads the vehicles; a conflict error sets a
 * ban flag instead of a message.
 */
package com.valdetia.useraccount.presentation.presenter.vehicles

import analytics.reporting.AnalyticsProvider
import app.analytics2.AnalyticsEvents
import app.useraccount.model.VehicleUiModel
import app.useraccount.model.toVehicleUiModel
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.clientErrorKey
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.useraccount.domain.model.ActivationStatus
import com.valdetia.useraccount.domain.model.RegistrationStatus
import com.valdetia.useraccount.domain.usecase.GetAccountStatusUseCase
import com.valdetia.useraccount.domain.usecase.ObserveVehiclesUseCase
import com.valdetia.useraccount.domain.usecase.SwitchVehicleUseCase
import com.valdetia.useraccount.presentation.Strings
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesEvent as VehicleItem

@HiltViewModel
class VehiclesViewModel @Inject constructor(
    private val getVehicles: GetAccountStatusUseCase,
    private val switchVehicleUseCase: SwitchVehicleUseCase,
    private val getBikerProfileStream: ObserveVehiclesUseCase
) : BaseViewModel<VehiclesUiState>(VehiclesUiState()) {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this lambda must
     * stay above the init block that calls it, or that call would hit an uninitialized property.
     */
    val eventSink: (VehicleItem) -> Unit = { event ->
        handleEvent(event)
    }

    private fun handleEvent(event: VehicleItem) {
        when (event) {
            VehicleItem.Init -> {
                apiCallScope.launch {
                    refreshVehicles()
                }
            }

            is VehicleItem.DismissMessage -> removeMessage(event.message)
            is VehicleItem.SwitchVehicle -> apiCallScope.launch { switchingVehicle(event.vehicle) }
            is VehicleItem.ClearSwitchBan -> _uiState.update { it.copy(isUserBannedFromSwitching = false) }
            // Returns the switch flow to idle so a previous success or failure does not stay in
            // the state; onSheetDismissed sends this event.
            VehicleItem.ResetSwitchState -> _uiState.update { it.copy(vehicleSwitchState = VehiclesState.VehiclesIdle) }
        }
    }

    init {
        eventSink(VehicleItem.Init)
    }

    /**
     * Runs after the first init block, but both only launch coroutines, so the vehicle load and
     * the profile collection may finish in either order.
     */
    init {
        observeMainDeliveryCategory()
    }

    fun onSheetDismissed() {
        eventSink(VehicleItem.ResetSwitchState)
    }

    override fun handleApiCallError(error: ApiCallError) {
        emitMessage(error.toUserMessage())
    }

    private fun emitMessage(message: UserMessage) {
        _uiState.update { state ->
            state.copy(
                userMessages = state.userMessages + message
            )
        }
    }

    /**
     * Drops every entry equal to message, so a message queued twice is removed in one call.
     */
    private fun removeMessage(message: UserMessage) {
        _uiState.update { state ->
            state.copy(
                userMessages = state.userMessages.filter { it != message }
            )
        }
    }

    private fun observeMainDeliveryCategory() {
        apiCallScope.launch {
            getBikerProfileStream.execute()
                .collect { profile ->
                    val matchingCategory = profile.deliveryCategories
                        .firstOrNull { it.name == profile.mainDeliveryCategory.name }

                    // The title is null when no category's name matches the main category's name
                    // or when the match has no displayName; either case ends in NotShow.
                    val milestoneTitle = matchingCategory?.displayName?.let {
                        UiString.ofLiteral(it)
                    }

                    when {
                        // Comparing with true treats a null flag the same as false.
                        profile.shouldShowActiveDeliveryCategories == true -> {
                            if (milestoneTitle != null) {
                                _uiState.update { it.copy(mainDeliveryCategoryTitle = TitleVisibility.Show(milestoneTitle)) }
                            } else {
                                _uiState.update { it.copy(mainDeliveryCategoryTitle = TitleVisibility.NotShow) }
                            }
                        }
                        else -> _uiState.update { it.copy(mainDeliveryCategoryTitle = TitleVisibility.NotShow) }
                    }
                }
        }
    }

    private suspend fun refreshVehicles() {
        val vehicles = getVehicles.execute().map { it.toVehicleUiModel() }
        // Searches all vehicles, not only registered ones, and takes the first that is not
        // INACTIVE; if there is none, currentVehicle is null and analytics receives an empty
        // string.
        val currentVehicle = vehicles.find { it.activationStatus != ActivationStatus.INACTIVE }
        val registeredVehicles = vehicles
            .filter { it.registrationStatus == RegistrationStatus.REGISTERED }
            .sortedWith(ActiveFirstComparator())
        AnalyticsEvents.reportVehiclesView()
        AnalyticsProvider.get().reportEvent({ of("multi-vehicle", "get vehicles") }) {
            putString("current vehicle", currentVehicle?.type?.name ?: "")
        }
        _uiState.update {
            it.copy(
                currentVehicle = currentVehicle,
                vehicles = vehicles,
                registeredVehicles = registeredVehicles
            )
        }
    }

    private suspend fun switchingVehicle(vehicle: VehicleUiModel) {
        _uiState.update { it.copy(vehicleSwitchState = VehiclesState.VehiclesLoading) }

        // Captured before the switch call so the analytics event names the vehicle being left.
        val fromVehicle = _uiState.value.currentVehicle?.type?.name ?: ""
        val toVehicle = vehicle.type.name

        AnalyticsEvents.reportVehicleSwitch(fromVehicle, toVehicle)
        try {
            switchVehicleUseCase.invoke(vehicle.id)

            AnalyticsProvider.get().reportEvent({ of("multi-vehicle", "complete switch") }) {
                // currentVehicle is only replaced by the refresh launched below, so here it still
                // names the vehicle before the switch.
                putString("from", _uiState.value.currentVehicle?.type?.name)
                putString("to", vehicle.type.name)
            }
            _uiState.update {
                it.copy(
                    vehicleSwitchState = VehiclesState.VehiclesSuccess,
                    userMessages = it.userMessages + UserMessage(
                        UiString.ofResource(Strings.label_request_change_vehicle_successful),
                        UserMessage.Tone.Success
                    )
                )
            }
            // Launched as a separate coroutine, so the success state and message are published
            // before the reload finishes.
            apiCallScope.launch { refreshVehicles() }
        } catch (error: ApiCallError) {
            // A conflict sets the ban flag without queuing a user message; it stays set until a
            // ClearSwitchBan event.
            if (error.clientErrorKey() == "CONFLICT_EXCEPTION") {
                AnalyticsProvider.get().reportEvent({ of("multi-vehicle", "switch ban") }) {
                    putString("current vehicle", _uiState.value.currentVehicle?.type?.name ?: "")
                }
                _uiState.update {
                    it.copy(
                        isUserBannedFromSwitching = true
                    )
                }
            } else {
                emitMessage(error.toUserMessage())
            }
            // Every caught ApiCallError ends in the failure state, whether it was a ban or a plain
            // error.
            _uiState.update { it.copy(vehicleSwitchState = VehiclesState.VehiclesFailure) }
        }
    }

    /**
     * Puts ACTIVE vehicles before all others; sortedWith is stable, so vehicles within each group
     * keep their loaded order.
     */
    private class ActiveFirstComparator : Comparator<VehicleUiModel> {
        override fun compare(o1: VehicleUiModel, o2: VehicleUiModel): Int {
            // Arguments are swapped so true sorts first: for o1 ACTIVE and o2 not, this compares
            // false with true, giving a negative result, so o1 comes first.
            return compareValuesBy(
                o2,
                o1,
                { it.activationStatus == ActivationStatus.ACTIVE })
        }

    }
}
