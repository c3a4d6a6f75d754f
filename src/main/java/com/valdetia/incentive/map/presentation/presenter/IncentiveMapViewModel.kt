/*
 * Drives the incentive map screen for one zone id supplied through the assisted factory. UI events
 * enter through eventSink: resume and retry reload the zone details and the last location, while a
 * polygon selection only changes selectedPolygonId. All results are written into the shared
 * _uiState with update, and loadPlan runs in apiCallScope with isLoading set around its work.
 */
package com.valdetia.incentive.map.presentation.presenter

import analytics.reporting.AnalyticsProvider
import app.clock.getClock
import com.valdetia.account.domain.usecase.GetUserIdUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.incentive.domain.model.ZoneTargetType
import com.valdetia.incentive.domain.usecase.GetZoneDetailsUseCase
import com.valdetia.location.domain.usecase.LastLocationUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import location2.LocationState
import app.model3.Id
import app.incentive.target.Zone
import kotlinx.datetime.Clock

/** ViewModel for the incentive map screen, which displays a map and incentive polygons. */
@HiltViewModel(assistedFactory = IncentiveMapViewModel.Factory::class)
class IncentiveMapViewModel @AssistedInject constructor(
    private val getLastAvailableLocation: LastLocationUseCase,
    private val getZoneDetails: GetZoneDetailsUseCase,
    private val getUserId: GetUserIdUseCase,
    @Assisted private val zoneId: Id,
) : BaseViewModel<IncentiveMapUiState>(IncentiveMapUiState()) {

    val eventSink: (IncentiveMapEvent) -> Unit = { event ->
        when (event) {
            IncentiveMapEvent.UiResumed, IncentiveMapEvent.Retry -> {
                // loadPlan only launches a coroutine and returns at once, so the location read
                // below does not wait for the zone details.
                loadPlan()
                loadLastLocation()
            }

            is IncentiveMapEvent.SelectedPolygonChange ->
                _uiState.update { currentValue ->
                    currentValue.copy(selectedPolygonId = event.polygonId)
                }
        }
    }

    private fun loadLastLocation() {
        // The location is read inside the update lambda, and MutableStateFlow.update may run that
        // lambda more than once under concurrent writes.
        _uiState.update { currentValue ->
            val lastLocation =
                getLastAvailableLocation.getValidLastLocation() as? LocationState.Success
            // Any result other than LocationState.Success sets lastKnownLocation to null, which
            // drops an earlier location.
            currentValue.copy(lastKnownLocation = lastLocation?.locationSnapshot)
        }
    }

    /**
     * Flattens every zone's polygons and tags each one with the single target type; zones with 3
     * and 1 polygons give 4 items.
     */
    private fun buildZoneItems(zones: List<Zone>, type: ZoneTargetType): List<TypedPolygon> =
        zones.flatMap { it.polygons }
            .map { TypedPolygon(it, type) }

    override fun handleApiCallError(error: ApiCallError) {
        // A null message is appended as an empty string, so each error adds exactly one entry.
        _uiState.update { currentValue -> currentValue.copy(userMessages = currentValue.userMessages + error.message.orEmpty()) }
    }

    private fun loadPlan() {
        apiCallScope.launch {
            try {
                // The finally block resets isLoading whether the calls succeed, throw or are
                // cancelled.
                _uiState.update { currentValue -> currentValue.copy(isLoading = true) }
                val userId = getUserId()
                val zoneDetails = getZoneDetails.getZoneDetails(zoneId)
                // The type tags from buildZoneItems are dropped again here, so the state keeps
                // only the polygons.
                _uiState.update { currentValue ->
                    currentValue.copy(
                        zoneId = zoneId,
                        bikerId = userId,
                        polygons = buildZoneItems(zoneDetails.zones, zoneDetails.zoneTargetType).map { it.polygon },
                        description = zoneDetails.description,
                    )
                }

                // Reached only after both calls succeed; an exception skips the report.
                AnalyticsProvider.get().reportEvent(
                    nameBuilder = { "incentive".of("show on map") },
                ) {
                    putString("id", zoneId.value)
                    putInt("zone_count", zoneDetails.zones.size)
                    putString("driver_id", userId)
                    putLong("timestamp", Clock.getClock().now().toEpochMilliseconds())
                }
            } finally {
                _uiState.update { currentValue -> currentValue.copy(isLoading = false) }
            }
        }
    }

    /**
     * Lets Hilt create the ViewModel with a zoneId given at runtime.
     */
    @AssistedFactory
    interface Factory {
        fun create(zoneId: Id): IncentiveMapViewModel
    }
}
