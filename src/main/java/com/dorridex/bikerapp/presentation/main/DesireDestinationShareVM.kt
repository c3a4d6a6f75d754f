/*
 * Routes dashboard events to the biker's desired-destination use cases and publishes each outcome
 * as a DesireDestinationState on a replaying shared flow, while dashboard navigation events become
 * DashBoardViewState values on a separate StateFlow. A selected place either only shows a marker,
 * when prefs report the biker online, or goes through the enablement use case; a null place goes
 * through the disablement use case. A validation countdown started by ValidationTimeEvent copies
 * each value from a CountDownTimerChannel into validationTimeMillis on a private IO scope and
 * disables the destination once it yields zero. That private scope is cancelled in onCleared; the
 * other work runs in viewModelScope.
 */
package com.dorridex.bikerapp.presentation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorridex.bikerapp.common.extensions.CountDownTimerChannel
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.desiredestination.DesireDestinationConfigResponse
import com.dorridex.bikerapp.data.model.response.desiredestination.LastFenvoLioLocation
import com.dorridex.bikerapp.domain.usecase.desiredestination.DeleteDesireDestinationUseCase
import com.dorridex.bikerapp.domain.usecase.desiredestination.DesireDestinationLimitationReached
import com.dorridex.bikerapp.domain.usecase.desiredestination.DesireDestinationOperationsException
import com.dorridex.bikerapp.domain.usecase.desiredestination.DisablementDesireDestinationUseCase
import com.dorridex.bikerapp.domain.usecase.desiredestination.EnablementDesireDestinationUseCase
import com.dorridex.bikerapp.domain.usecase.desiredestination.GetListDesireDestinationUseCase
import com.dorridex.bikerapp.domain.usecase.desiredestination.SaveDesireDestinationUseCase
import com.dorridex.bikerapp.presentation.BaseViewModel2
import com.dorridex.bikerapp.presentation.dashboard.DashBoardBackEvent
import com.dorridex.bikerapp.presentation.dashboard.DashBoardCloseEvent
import com.dorridex.bikerapp.presentation.dashboard.DashBoardMenuEvent
import com.dorridex.bikerapp.presentation.dashboard.DashBoardOpenEvent
import com.dorridex.bikerapp.presentation.dashboard.DashBoardViewState
import com.dorridex.bikerapp.presentation.dashboard.DashboardShareEvent
import com.dorridex.bikerapp.presentation.map.DesireDestinationState
import places.DesirePlace

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow

class DesireDestinationShareVM(
    internal val prefs: AppPreferences,
    private val saveDesireDestinationUseCase: SaveDesireDestinationUseCase,
    private val getListDesireDestinationUseCase: GetListDesireDestinationUseCase,
    private val deleteDesireDestinationUseCase: DeleteDesireDestinationUseCase,
    private val enablementDestinationUseCase: EnablementDesireDestinationUseCase,
    private val disablementDesireDestinationUseCase: DisablementDesireDestinationUseCase
) : BaseViewModel2() {

    /**
     * Last value received from the countdown; null when no countdown was started, after it reached
     * zero, or after cancelValidationCountDown.
     */
    internal var validationTimeMillis: Long? = null
    /**
     * Kept so that a new ValidationTimeEvent or a NoDesireDestinationEvent can cancel the running
     * countdown before replacing or clearing it.
     */
    private var validationJob: Job? = null

    // state changes
    internal val uiEvents = MutableSharedFlow<DesireDestinationState>(replay = 1)
    /**
     * Read-only view of uiEvents; with replay set to 1, a collector that subscribes late still
     * receives the most recent state at once.
     */
    val onDesireDestinationStateChange: SharedFlow<DesireDestinationState> get() = uiEvents
    /**
     * A StateFlow skips an emitted value equal to the current one, so sending the same dashboard
     * state twice notifies collectors only once.
     */
    private val mutableDashBoardState =
        MutableStateFlow<DashBoardViewState>(DashBoardViewState.Default)
    val dashBoardViewHandlerState: StateFlow<DashBoardViewState> get() = mutableDashBoardState

    /**
     * Holds the point last passed to recalculateDesireDestinationMarkerAvailability; starts as
     * null.
     */
    private val updateDesireMarkerLiveData = MutableLiveData<DesirePlace?>(null)
    val updateDesireMarker: MutableLiveData<DesirePlace?> get() = updateDesireMarkerLiveData

    /**
     * Any exception that escapes a coroutine launched in scope reaches this handler, which prints
     * it instead of passing it on.
     */
    private val exceptionHandler = ExceptionLogger()
    private val scope =
        CoroutineScope(Dispatchers.IO + exceptionHandler)  // scope for coroutines, run on IO-thread

    /**
     * Three cases: a place while online only emits SetDesireMarker with no use case call; a place
     * while offline calls the enablement use case; null calls the disablement use case, launched
     * on scope because disableDesireDestination is a suspend function.
     */
    internal fun receiveDesireLocation(location: DesirePlace?) {
        if (location != null) {
            if (prefs.isBikerOnline) {
                viewModelScope.launch {
                    uiEvents.emit(DesireDestinationState.SetDesireMarker(location))
                }
            } else {
                enableDesireDestination(location)
            }
        } else {
            scope.launch {
                disableDesireDestination()
            }
        }
    }

    /**
     * Cancelling first keeps two countdowns from writing validationTimeMillis at once; passing
     * null only cancels and sets the field to null.
     */
    private fun startValidationCountDown(newValidationTime: Long?) {
        validationJob?.cancel()
        validationTimeMillis = newValidationTime
        newValidationTime?.let {
            val job = scope.async {
                CountDownTimerChannel(it, 1000, this.coroutineContext)
                    .consumeAsFlow().collect { timeUntilFinished ->
                        validationTimeMillis = timeUntilFinished
                        // The disable call suspends until its flow completes, so
                        // validationTimeMillis becomes null only after the destination has been
                        // disabled.
                        if (timeUntilFinished == 0L) {
                            disableDesireDestination()
                            validationTimeMillis = null
                        }
                    }
            }
            validationJob = job
            job.start()
        }
    }

    /**
     * Navigation events only set dashboard states, for example DashBoardBackEvent gives Finish and
     * DashBoardOpenEvent gives Hidden, while both DashboardShareEvent.DashBoardResetEvent and
     * DashBoardCloseEvent return to Default.
     */
    fun onEvent(event: DashboardShareEvent) {
        when (event) {
            is DashboardShareEvent.SetFenvoLioAction -> {
                showSaveDialog(event.shouldSet, event.point)
            }
            is DashboardShareEvent.SaveDesireDestinationEvent -> {
                saveDesireDestinationData(event.shouldSet, event.point)
            }
            is DashboardShareEvent.DesirePointSelected -> {
                receiveDesireLocation(event.desirePoint)
            }
            is DashboardShareEvent.SaveFenvoLioAction -> {
                deleteDesireDestination(event.deletingPlace)
            }
            is DashboardShareEvent.FavLocationSelected -> {
                receiveDesireLocation(event.favLocation)
            }
            is DashboardShareEvent.ValidationTimeEvent -> {
                startValidationCountDown(event.time)
            }
            // Treated as a null location, so it goes through the same disablement path as clearing
            // a selection.
            DashboardShareEvent.DesireDestinationDisabledEvent -> {
                receiveDesireLocation(null)
            }
            // This stops the countdown and clears validationTimeMillis.
            DashboardShareEvent.NoDesireDestinationEvent -> {
                cancelValidationCountDown()
            }
            DashboardShareEvent.DashBoardResetEvent -> {
                setDashBoardOnBackPressedState(DashBoardViewState.Default)
            }
            DashBoardMenuEvent -> {
                setDashBoardOnBackPressedState(DashBoardViewState.Menu)
            }
            DashBoardBackEvent -> {
                setDashBoardOnBackPressedState(DashBoardViewState.Finish)
            }
            DashBoardCloseEvent -> {
                setDashBoardOnBackPressedState(DashBoardViewState.Default)
            }

            DashBoardOpenEvent -> {
                setDashBoardOnBackPressedState(DashBoardViewState.Hidden)
            }
            DashboardShareEvent.ResetUiStateEvent -> {
                resetUiState()
            }
        }
    }

    /**
     * Emits DeletedDesire only for a true value from the use case; false emits nothing. Only
     * DesireDestinationOperationsException becomes OperationError; any other exception propagates
     * out of the coroutine.
     */
    private fun deleteDesireDestination(deletingPlace: DesirePlace) {
        viewModelScope.launch {
            try {
                deleteDesireDestinationUseCase.invoke(deletingPlace).collectLatest { isRemoved ->
                    if (isRemoved)
                        uiEvents.emit(DesireDestinationState.DeletedDesire(deletingPlace))
                }
            } catch (error: DesireDestinationOperationsException) {
                uiEvents.emit(DesireDestinationState.OperationError(error))
            }
        }
    }

    /**
     * Success with non-null data clears the marker after a 1000 ms delay; Loading emits
     * LoadingState(true) and then waits 500 ms; Failure is wrapped in a
     * DesireDestinationOperationsException built from messageWithCode. The delays run inside
     * collect, so the flow does not deliver its next value until they finish.
     */
    internal suspend fun disableDesireDestination() {
        withContext(Dispatchers.IO) {
            try {
                disablementDesireDestinationUseCase.invoke().collect { result ->
                    if (result is Resource.Success) {
                        val body = result.data
                        delay(1000)
                        body?.let {
                            uiEvents.emit(DesireDestinationState.SetDesireMarker(null))
                        }
                    }
                    if (result is Resource.Loading) {
                        uiEvents.emit(DesireDestinationState.LoadingState(true))
                        delay(500)
                    }
                    if (result is Resource.Failure) {
                        with(result.failure) {
                            val error = DesireDestinationOperationsException(
                                this.messageWithCode,
                                this
                            )
                            uiEvents.emit(DesireDestinationState.OperationError(error))
                        }
                    }
                }

            } catch (error: DesireDestinationOperationsException) {
                uiEvents.emit(DesireDestinationState.OperationError(error))
            }
        }
    }

    /**
     * The values the flow yields are ignored; each one re-emits the marker and stores a
     * configuration with flags true and false and a one-element list holding the place's latitude
     * and longitude.
     */
    private fun enableDesireDestination(desirePlace: DesirePlace) {
        viewModelScope.launch {
            try {
                enablementDestinationUseCase.invoke(desirePlace).collectLatest {
                    uiEvents.emit(DesireDestinationState.SetDesireMarker(desirePlace))
                    prefs.updateDesireDestinationConfiguration(
                        DesireDestinationConfigResponse(
                            true,
                            false,
                            listOf(
                                LastFenvoLioLocation(
                                    desirePlace.latitude,
                                    desirePlace.longitude
                                )
                            )
                        )
                    )
                }
            } catch (error: DesireDestinationOperationsException) {
                uiEvents.emit(DesireDestinationState.OperationError(error))
            }
        }
    }

    /**
     * Each list the use case yields is published as DesireListUpdated, so the replayed state
     * always holds the latest list.
     */
    internal fun invalidateDesireCache() {
        viewModelScope.launch {
            try {
                getListDesireDestinationUseCase.invoke().collect { list ->
                    uiEvents.emit(DesireDestinationState.DesireListUpdated(list))
                }
            } catch (error: DesireDestinationOperationsException) {
                uiEvents.emit(DesireDestinationState.OperationError(error))
            }
        }
    }

    /**
     * The field is cleared at once, so readers see null even before the cancelled coroutine has
     * stopped.
     */
    private fun cancelValidationCountDown() {
        validationJob?.cancel()
        validationTimeMillis = null
    }

    /**
     * Only the hand-made scope needs explicit cancelling here; the framework cancels
     * viewModelScope.
     */
    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    private fun resetUiState() {
        viewModelScope.launch {
            uiEvents.emit(DesireDestinationState.SetDesireMarker(null))
        }
    }

    /**
     * A null save result does nothing. A non-null result refreshes the list and, when shouldSet is
     * true, applies the point as if it had been selected, which can call enablement or disablement
     * depending on the online flag. DesireDestinationLimitationReached is checked before the
     * general operations exception, so it gets its own LimitationReached state.
     */
    private fun saveDesireDestinationData(shouldSet: Boolean, point: DesirePlace) {
        viewModelScope.launch {
            try {
                saveDesireDestinationUseCase.invoke(point).collect { saved ->
                    if (saved != null) {
                        invalidateDesireCache()
                        if (shouldSet)
                            receiveDesireLocation(point)
                    }
                }
            } catch (limitationReached: DesireDestinationLimitationReached) {
                uiEvents.emit(DesireDestinationState.LimitationReached(limitationReached))
            } catch (error: DesireDestinationOperationsException) {
                uiEvents.emit(DesireDestinationState.OperationError(error))
            }
        }
    }

    /**
     * No use case runs here; the view only receives AskToSaveDesire carrying shouldSet and the
     * point.
     */
    private fun showSaveDialog(shouldSet: Boolean, point: DesirePlace) {
        viewModelScope.launch {
            uiEvents.emit(DesireDestinationState.AskToSaveDesire(shouldSet, point))
        }
    }


    /**
     * Used as the exception handler of scope; it prints the message, or a fixed text when the
     * message is null, to standard output.
     */
    class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println(exception.message ?: "coroutine exception!")
        }
    }

    /**
     * Assigning value is synchronous LiveData.setValue, which must be called on the main thread.
     */
    fun recalculateDesireDestinationMarkerAvailability(point: DesirePlace?) {
        updateDesireMarkerLiveData.value = point
    }


    /**
     * A null state is ignored; otherwise the state is emitted in viewModelScope, subject to the
     * StateFlow equality check.
     */
    fun setDashBoardOnBackPressedState(viewState: DashBoardViewState?) {
        viewState?.let {
            viewModelScope.launch {
                mutableDashBoardState.emit(viewState)
            }
        }
    }

}
