/*
 * Turns UI events into updates of one ShiftUiState held by BaseViewModel2. On creation it loads
 * the available shift areas and starts collecting the paged reserved shifts. Each event passes
 * through eventSink, and most events start a coroutine in apiCallScope. The last available areas
 * are kept in shifts, so choosing another zone rebuilds the list without a new request. Reserving
 * or removing a shift changes the step, which reloads the list for that step, and API errors end
 * up as UiMessages in state.
 */
package com.valdetia.presentation

import androidx.paging.cachedIn
import androidx.paging.map

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.UiMessage
import com.valdetia.common.presentation.text.toUiMessage
import com.valdetia.presentation.model.ShiftStep
import com.valdetia.shift.usecase.GetAvailableShiftListUseCase
import com.valdetia.shift.usecase.GetReservedShiftListUseCase
import com.valdetia.shift.usecase.GetShiftAreaListUseCase
import com.valdetia.shift.usecase.RemoveShiftUseCase
import com.valdetia.shift.domain.usecase.ReserveShiftUseCase
import com.valdetia.shift.usecase.UpdateCacheCounterUseCase

import shift.dto.ShiftAreaDto

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import mapper.LocationToShiftZoneMapper
import mapper.ShiftAreaMapper
import mapper.ShiftZoneItem
import mapper.toReservedShiftZone
import mapper.toShiftZone

import offer.OfferId

/**
 * ViewModel for the Shift feature.
 * Handles UI events and manages the state of shifts.
 */
class ShiftViewModel(
    private val removeShiftUseCase: RemoveShiftUseCase,
    private val getAvailableShiftListUseCase: GetAvailableShiftListUseCase,
    private val getReservedShiftListUseCase: GetReservedShiftListUseCase,
    private val getShiftAreaListUseCase: GetShiftAreaListUseCase,
    private val reserveShiftUseCase: ReserveShiftUseCase,
    private val updateCacheCounterUseCase: UpdateCacheCounterUseCase,
    private val locationToShiftZoneMapper: LocationToShiftZoneMapper,
    private val shiftAreaMapper: ShiftAreaMapper,
) : BaseViewModel2<ShiftUiState>(ShiftUiState()) {

    companion object

    /**
     * Shift areas from the last available-shift load; looked up by index when a zone is selected.
     */
    private var shifts: List<ShiftAreaDto> = emptyList()

    /**
     * Job of the running reserved-shift paging collection, kept so the next getReservedShiftList
     * call can cancel it.
     */
    private var reservedShiftJob: Job? = null

    /**
     * Both loads run as separate coroutines, so their results may reach the state in either order.
     */
    init {
        apiCallScope.launch {
            getAvailableShiftList()
        }
        apiCallScope.launch {
            getReservedShiftList()
        }
    }

    /**
     * Events that call use cases are launched in apiCallScope. Pure state changes such as zone
     * selection, messages and loading flags update the state at once on the caller's thread.
     */
    val eventSink: (ShiftEvent) -> Unit = { event ->
        when (event) {
            is ShiftEvent.ReserveShiftEvent -> {
                apiCallScope.launch {
                    reserveShift(event.id)
                }
            }

            is ShiftEvent.ChangeStepEvent -> {
                apiCallScope.launch {
                    updateStep(event.step)
                }
            }

            is ShiftEvent.RemoveShiftEvent -> {
                apiCallScope.launch {
                    removeShift(event.id)
                }
            }

            is ShiftEvent.ShowMessageEvent -> {
                removeMessage(event.message)
            }

            is ShiftEvent.RefreshEvent -> {
                getShiftAreas()
            }

            is ShiftEvent.ZoneSelectedEvent -> {
                // event.index must be a position in shifts from the last available load; it
                // matches the index that mapShiftAreas gave each ShiftZoneItem. The area list is
                // rebuilt from the same shifts, so the zone selector stays unchanged.
                _uiState.update {
                    it.copy(
                        listState = ShiftListState.Loaded(
                            shifts[event.index].shifts.map { toShiftZone(it) },
                            mapShiftAreas(shifts),
                        ),
                    )
                }
            }

            is ShiftEvent.SetLoadingEvent -> {
                _uiState.update {
                    it.copy(
                        isLoading = true,
                        error = event.error,
                    )
                }
            }

            is ShiftEvent.AvailableShiftsRequestEvent -> {
                apiCallScope.launch {
                    getAvailableShiftList(event.id)
                }
            }

            is ShiftEvent.ClearErrorEvent -> {
                _uiState.update {
                    // Both isLoading and the error set by SetLoadingEvent are reset.
                    it.copy(
                        isLoading = false,
                        error = null,
                    )
                }
            }

            is ShiftEvent.ShiftAreasRequestEvent -> {
                apiCallScope.launch {
                    getAvailableShiftList()
                }
            }
        }
    }

    /**
     * API errors are queued as messages here; getAvailableShiftList instead catches its own errors
     * and shows them as a Failed list state.
     */
    override fun handleApiCallError(error: ApiCallError) {
        addMessage(error.toUiMessage())
    }

    /**
     * Appends without checking for an equal message, so the same message can be queued twice.
     */
    fun addMessage(message: UiMessage) {
        _uiState.update {
            it.copy(messages = it.messages + message)
        }
    }

    /**
     * Removes every entry equal to message, so duplicates are all dismissed together.
     */
    private fun removeMessage(message: UiMessage) {
        _uiState.update {
            it.copy(messages = it.messages.filter { m -> m != message })
        }
    }

    /**
     * Splits each area name on single spaces into a zone number and status, and records the area's
     * position for ZoneSelectedEvent. For example, "12 open" gives "12" and "open", "12" gives
     * "12" and "", and a null name gives "" for both. Words after the second are dropped.
     */
    fun mapShiftAreas(
        list: List<ShiftAreaDto>,
    ): List<ShiftZoneItem> = list.mapIndexed { index, shiftArea ->
        val list = shiftArea.name?.split(" ")
        val zoneNumber = list?.get(0) ?: ""
        val zoneStatus = list?.getOrNull(1) ?: ""

        ShiftZoneItem(
            zoneNumber = zoneNumber,
            zoneStatus = zoneStatus,
            index = index,
        )
    }

    /**
     * The state is set to Loading before the request, so the UI shows loading until the request
     * succeeds or fails.
     */
    suspend fun getAvailableShiftList(id: OfferId? = null) {
        _uiState.update {
            it.copy(
                listState = ShiftListState.Loading,
            )
        }
        try {
            // Both id kinds are turned into a string and then into a Long. A ShiftIdString must
            // therefore hold a decimal number, and a null id passes null to the use case.
            val newId = when (id) {
                is OfferId.ShiftIdNumber -> id.value.toString()
                is OfferId.ShiftIdString -> id.value
                null -> null
            }?.toLong()
            val list = getAvailableShiftListUseCase.invoke(newId)
            // Stored before the state update, so a ZoneSelectedEvent that follows indexes the new
            // list.
            this.shifts = list
            val areas = mapShiftAreas(list)
            // The first area's shifts are shown by default; an empty result gives the Empty state
            // instead.
            if (list.isNotEmpty()) {
                val shifts = this.shifts[0]
                _uiState.update {
                    it.copy(
                        listState = ShiftListState.Loaded(
                            shifts.shifts.map { toShiftZone(it) },
                            areas,
                        ),
                    )
                }
            } else {
                _uiState.update {
                    it.copy(
                        listState = ShiftListState.Empty,
                    )
                }
            }
        } catch (e: ApiCallError) {
            _uiState.update {
                it.copy(
                    listState = ShiftListState.Failed(e.toUiMessage()),
                )
            }
        }
    }

    fun getReservedShiftList() {
        // Each call cancels the previous collection before starting a new one in apiCallScope.
        reservedShiftJob?.cancel()
        reservedShiftJob = apiCallScope.launch {
            // cachedIn and launchIn both use the launched job's scope. Cancelling reservedShiftJob
            // therefore stops the collection and drops its paging cache.
            getReservedShiftListUseCase.invoke(20).distinctUntilChanged()
                .map { pagingData ->
                    pagingData.map {
                        it.toReservedShiftZone(locationToShiftZoneMapper)
                    }
                }
                .cachedIn(this)
                .onEach { pagingData ->
                    _uiState.update { current ->
                        current.copy(pagingData = pagingData)
                    }
                }
                .launchIn(this)
        }
    }

    /**
     * Fills shiftAreas through shiftAreaMapper, separately from the shifts field that zone
     * selection reads.
     */
    fun getShiftAreas() {
        apiCallScope.launch {
            val list = getShiftAreaListUseCase.invoke()
            _uiState.update { current ->
                current.copy(shiftAreas = shiftAreaMapper.map(list))
            }
        }
    }

    /**
     * Updates the cache counter before removing the shift. If either call throws ApiCallError, the
     * rest is skipped and only a message is added, so isLoading and error stay as they were. On
     * success the step switches to AVAILABLE, which reloads the available list.
     */
    private suspend fun removeShift(id: OfferId) {
        try {
            updateCacheCounterUseCase.invoke()
            removeShiftUseCase.invoke(id)
            _uiState.update { current ->
                current.copy(
                    isLoading = false,
                    error = null,
                )
            }
            updateStep(ShiftStep.AVAILABLE)
        } catch (e: ApiCallError) {
            handleApiCallError(e)
        }
    }

    /**
     * Same order as removeShift, but success switches to RESERVED, which restarts the reserved
     * paging collection.
     */
    private suspend fun reserveShift(id: OfferId) {
        try {
            updateCacheCounterUseCase.invoke()
            reserveShiftUseCase.invoke(id)
            _uiState.update { current ->
                current.copy(
                    isLoading = false,
                    error = null,
                )
            }
            updateStep(ShiftStep.RESERVED)
        } catch (e: ApiCallError) {
            handleApiCallError(e)
        }
    }

    /**
     * The step changes before the reload, so the UI switches view at once. AVAILABLE suspends
     * until the list request ends, while RESERVED returns as soon as the collection is launched.
     */
    private suspend fun updateStep(step: ShiftStep) {
        _uiState.update {
            it.copy(
                step = step,
            )
        }
        when (step) {
            ShiftStep.AVAILABLE -> getAvailableShiftList()
            ShiftStep.RESERVED -> getReservedShiftList()
        }
    }
}
