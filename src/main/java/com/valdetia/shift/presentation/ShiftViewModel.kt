/*
 * Android ViewModel that loads the day-grouped list of available shifts, a paged list of reserved
 * shifts and the shift areas, and reserves or cancels shifts on request. The UI sends every action
 * through eventSink; handleEvent either edits the state directly or starts a coroutine on
 * apiCallScope. Each path writes its result into _uiState by copying the current ShiftUiState.
 * zones holds the latest available-shift response, and SelectZone reads from it. Reserve and
 * cancel first call refreshShifts, then run the action, close the action sheet and switch step.
 */
package com.valdetia.shift.presentation

import androidx.paging.cachedIn
import androidx.paging.map

import app.core.constants.ConstantsHolder.MAX_INT_TEXT
import app.core.constants.ReservedShiftMapper
import app.core.constants.ShiftDay
import app.core.constants.ShiftZoneListBuilder
import app.core.constants.toShiftUiModel
import app.core.constants.toShiftUiModelWithZone

import app.model3.Id
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.shift.domain.usecase.GetAvailableShiftListUseCase
import com.valdetia.shift.domain.usecase.GetReservedShiftListUseCase
import com.valdetia.shift.domain.usecase.GetShiftListUseCase
import com.valdetia.shift.domain.usecase.RefreshShiftsUseCase
import com.valdetia.shift.domain.usecase.CancelShiftUseCase
import com.valdetia.shift.domain.usecase.ReserveShiftUseCase
import com.valdetia.shift.presentation.model.ShiftStep

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import shifts.AvailableShift

@HiltViewModel
class ShiftViewModel @Inject constructor(
    private val removeShiftUseCase: CancelShiftUseCase,
    private val getAvailableShiftListUseCase: GetAvailableShiftListUseCase,
    private val getReservedShiftListUseCase: GetReservedShiftListUseCase,
    private val getShiftAreaListUseCase: GetShiftListUseCase,
    private val reserveShiftUseCase: ReserveShiftUseCase,
    private val updateCacheCounterUseCase: RefreshShiftsUseCase,
    private val locationToShiftZoneMapper: ReservedShiftMapper,
    private val shiftAreaMapper: ShiftZoneListBuilder
) : BaseViewModel2<ShiftUiState>(ShiftUiState()) {
    /**
     * Replaced on each successful available-shift load. SelectZone indexes into this list by the
     * positions that toZoneList assigned.
     */
    private var zones = listOf<AvailableShift>()
    /**
     * Kept so that a new reserved-shift collection can cancel the old one. Otherwise two
     * collectors would both write reservedShiftList.
     */
    private var reservedShiftJob: Job? = null

    /**
     * Both loads start at once as separate coroutines, so one failing or stalling does not hold up
     * the other.
     */
    init {
        apiCallScope.launch {
            getAvailableShiftList()
        }
        apiCallScope.launch {
            getReservedShiftList()
        }
    }

    companion object

    val eventSink: (ShiftEvent) -> Unit = { handleEvent(it) }

    private fun handleEvent(event: ShiftEvent) {
        when (event) {
            is ShiftEvent.ChangeStep -> apiCallScope.launch {
                changeStep(event.step)
            }
            is ShiftEvent.CloseShiftAction -> _uiState.updateState {
                copy(isShiftActionOpen = false)
            }
            is ShiftEvent.DismissMessage -> removeMessage(event.message)
            is ShiftEvent.LoadShiftAreas -> apiCallScope.launch {
                getShiftAreas()
            }

            is ShiftEvent.RemoveShift -> {
                apiCallScope.launch {
                    removeShift(event.id)
                }
            }

            is ShiftEvent.ReserveShift -> apiCallScope.launch {
                reserveShift(event.id)
            }

            is ShiftEvent.SearchShifts -> apiCallScope.launch {
                updateSearch(event.id)
            }

            is ShiftEvent.SelectZone -> _uiState.updateState {
                // Shows the time slots of the chosen day. The day list is rebuilt from the same
                // zones, so the day selector stays in step with them.
                val availableShifts = zones[event.index].timeSlots.map { it.toShiftUiModel() }
                copy(
                    availableShiftState = ShiftAreaState.Loaded(
                        availableShifts,
                        zones.toZoneList()
                    )
                )
            }

            is ShiftEvent.ShowShiftAction -> _uiState.updateState {
                copy(
                    isShiftActionOpen = true,
                    shiftActionContent = event.content.shiftActionContent.copy(shiftStep = shiftStep)
                )
            }

            is ShiftEvent.RefreshShifts -> apiCallScope.launch {
                getAvailableShiftList()
            }
        }
    }

    /**
     * MutableStateFlow.update may run transform more than once when writes race, so transforms
     * should only build a new copy.
     */
    private inline fun MutableStateFlow<ShiftUiState>.updateState(transform: ShiftUiState.() -> ShiftUiState) {
        update { it.transform() }
    }

    override fun handleApiCallError(error: ApiCallError) {
        addMessage(error.resolveMessage())
    }

    fun addMessage(message: UiString) {
        _uiState.updateState {
            copy(userMessages = this.userMessages + message)
        }
    }

    private fun removeMessage(message: UiString) {
        _uiState.updateState {
            // Removes every message equal to the dismissed one, so duplicate entries go away
            // together.
            copy(userMessages = userMessages.filter { it != message })
        }
    }

    fun List<AvailableShift>.toZoneList(): List<ShiftDay> {
        val zones = mutableListOf<ShiftDay>()

        // Each entry's list position becomes the ShiftDay index. A localDate of "Mon 12" gives day
        // "Mon" and date "12". A null localDate gives two empty strings.
        forEachIndexed { index, item ->
            val localDate = item.localDate?.split(" ")
            val day = localDate?.get(0) ?: ""
            val date = localDate?.get(1) ?: ""
            zones.add(element = ShiftDay(index, day, date))
        }



        return zones
    }

    /**
     * A null id sends no area filter. The state shows Loading until the call returns.
     */
    private suspend fun getAvailableShiftList(id: Id? = null) {
        _uiState.updateState {
            copy(availableShiftState = ShiftAreaState.Loading)
        }
        try {
            zones = getAvailableShiftListUseCase.getAvailableShifts(id?.value?.toLong())
            val shiftDays = zones.toZoneList()
            // An empty response becomes Empty rather than a Loaded state with no days. Otherwise
            // the first day's slots are shown.
            if (zones.isNotEmpty()) {
                val shiftList = zones.first().timeSlots.map { it.toShiftUiModel() }
                _uiState.updateState {
                    copy(availableShiftState = ShiftAreaState.Loaded(shiftList, shiftDays))
                }
            } else {
                _uiState.updateState {
                    copy(availableShiftState = ShiftAreaState.Empty)
                }
            }
        } catch (e: ApiCallError) {
            // A load error is shown inside the available-shift area rather than added as a user
            // message.
            _uiState.updateState {
                copy(availableShiftState = ShiftAreaState.Failed(e.resolveMessage()))
            }
        }
    }

    private fun getReservedShiftList() {
        reservedShiftJob?.cancel()
        // The paging flow is cached in this launched job's scope, so cancelling the job also drops
        // its cache. Pages are requested 20 items at a time. distinctUntilChanged skips a
        // PagingData that is emitted again unchanged.
        reservedShiftJob = apiCallScope.launch {
            getReservedShiftListUseCase
                .getReservedShiftPages(20)
                .distinctUntilChanged()
                .map { page -> page.map { it.toShiftUiModelWithZone(locationToShiftZoneMapper) } }
                .cachedIn(this)
                .onEach {
                    _uiState.updateState {
                        copy(reservedShiftList = it)
                    }
                }.launchIn(this)
        }
    }

    private suspend fun getShiftAreas() {
        val areas = getShiftAreaListUseCase.getShifts()
        _uiState.updateState {
            // The whole shiftAreas list is replaced by the mapper's output.
            copy(shiftAreas = shiftAreaMapper.addAllZoneOption(areas))
        }
    }

    private suspend fun removeShift(id: Id) {
        try {
            // If either call throws ApiCallError, the error becomes a user message and the sheet
            // and step stay as they were.
            updateCacheCounterUseCase.refreshShifts()
            removeShiftUseCase.cancelShift(id)
            _uiState.updateState {
                copy(isShiftActionOpen = false, shiftActionContent = null)
            }
            // Reloads available shifts only if the step is actually changing. See changeStep.
            changeStep(ShiftStep.AVAILABLE)
        } catch (e: ApiCallError) {
            handleApiCallError(e)
        }
    }

    private suspend fun reserveShift(id: Id) {
        try {
            updateCacheCounterUseCase.refreshShifts()
            reserveShiftUseCase.reserveShift(id)
            _uiState.updateState {
                copy(isShiftActionOpen = false, shiftActionContent = null)
            }
            changeStep(ShiftStep.RESERVED)
        } catch (e: ApiCallError) {

            handleApiCallError(e)
        }
    }

    private suspend fun updateSearch(id: Id) {
        _uiState.updateState {
            copy(selectedShiftArea = id)
        }
        // When id equals MAX_INT_TEXT, the load runs with no area filter. The chosen id is still
        // stored as selectedShiftArea.
        getAvailableShiftList(if (id == MAX_INT_TEXT) null else id)
    }

    private suspend fun changeStep(step: ShiftStep) {
        _uiState.updateState {
            if (step == shiftStep) {
                // This lambda is inline, so this return leaves changeStep itself. When the step is
                // unchanged, neither the state nor any list is reloaded.
                return // no need to change step
            }
            copy(shiftStep = step)
        }
        when (step) {
            ShiftStep.AVAILABLE -> getAvailableShiftList()

            ShiftStep.RESERVED -> getReservedShiftList()

        }
    }
}
