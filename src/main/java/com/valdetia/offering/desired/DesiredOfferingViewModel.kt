/*
 * Drives the screen where a user picks how an offering is started, by an area around a point or by
 * a destination, and then starts it. All state sits in one DesiredOfferingScreenState whose phases
 * list works as a navigation stack: the last element is the current phase, forward steps append,
 * Back drops the top, and picking a method replaces the whole stack. On creation the methods are
 * loaded, then onboarding or the preselected method's phase is shown, and after that every UI
 * action comes in through eventSink. Handlers reread the current phase inside each update and
 * leave the state alone when the top phase has changed, so late results do not land on another
 * phase.
 */
package com.valdetia.offering.desired

import analytics.DesiredOfferingAnalytics
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiText
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.location.domain.usecase.IsManualLocationAvailableAndNotSetStreamUseCase
import com.valdetia.location.domain.usecase.StartLocationProvider
import com.valdetia.location.domain.usecase.StopLocationProvider
import com.valdetia.offering.common.domain.model.DesiredOfferingMethod
import com.valdetia.offering.desired.address.SearchAddressRepository
import com.valdetia.offering.desired.method.DesiredOfferingMethodRepository
import com.valdetia.offering.desired.method.DesiredOfferingMethods
import com.valdetia.offering.desired.onboarding.OnboardingRepository
import com.valdetia.offering.desired.preference.DesiredOfferingPreference
import com.valdetia.offering.desired.preference.DesiredOfferingRepository
import com.valdetia.offering.desired.saved.SavedPoint
import com.valdetia.offering.desired.saved.SavedPointRepository
import com.valdetia.showcase.domain.ShowcaseKey
import app.model3.Location
import ids.SavedPointId
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import showcase.ShowcaseRepository
import kotlin.time.Duration.Companion.milliseconds

/**
 * Takes its repositories and location use cases as constructor dependencies and starts from a
 * default DesiredOfferingScreenState. The init block launches loading work at once, so the
 * dependencies must be ready when the view model is built.
 */
@Suppress("LongParameterList")
class DesiredOfferingViewModel(
    private val onboardingRepository: OnboardingRepository,
    private val desiredOfferingMethodRepository: DesiredOfferingMethodRepository,
    private val showcaseRepository: ShowcaseRepository,
    private val desiredOfferingRepository: DesiredOfferingRepository,
    private val savedPointRepository: SavedPointRepository,
    private val searchAddress: SearchAddressRepository,
    private val startLocationProvider: StartLocationProvider,
    private val stopLocationProvider: StopLocationProvider,
    private val isManualLocationAvailableAndNotSetStream: IsManualLocationAvailableAndNotSetStreamUseCase,
) : BaseViewModel<DesiredOfferingScreenState>(DesiredOfferingScreenState()) {

    /**
     * Stays null until the getMethods call in loadInitialPhase returns. Every availability
     * property goes through requireDesiredMethods, so an event that reads them before then throws
     * IllegalStateException instead of guessing.
     */
    private var desiredMethods: DesiredOfferingMethods? = null

    /**
     * Holds only the latest search coroutine, so a new query can cancel the pending one.
     */
    private var searchJob: Job? = null

    /**
     * Both coroutines start here. The manual-location stream is collected for as long as
     * apiCallScope lives, independent of which phase is shown.
     */
    init {
        loadInitialPhase()
        observeManualLocation()
    }

    /**
     * Single entry point for UI events. Events that call suspending repositories are launched in
     * apiCallScope; purely local changes such as distance, search input, guide, close, Back and
     * message removal update the state synchronously. MessageShown removes the given message from
     * the list with the minus operator, which drops only its first equal occurrence.
     */
    val eventSink: (DesiredOfferingEvent) -> Unit = { event ->
        when (event) {
            is DesiredOfferingEvent.OnboardingNextClick -> apiCallScope.launch { proceedOnboarding() }
            is DesiredOfferingEvent.AreaClick -> apiCallScope.launch { setAreaPhase() }
            is DesiredOfferingEvent.DestinationClick -> apiCallScope.launch { setDestinationPhase() }
            is DesiredOfferingEvent.HelpClick -> apiCallScope.launch { loadOnboarding(force = true) }
            is DesiredOfferingEvent.DistanceChange -> updateDistance(event.index)
            is DesiredOfferingEvent.SavedPointsClick -> apiCallScope.launch { showSavedPointsPhase() }
            is DesiredOfferingEvent.PointSelect -> apiCallScope.launch { showPreStartPhase(event.location) }
            is DesiredOfferingEvent.MethodReload -> apiCallScope.launch { setPreselectedMethod() }
            is DesiredOfferingEvent.DeleteSavedPoint -> apiCallScope.launch { deleteSavedPointAndUpdateList(event.id) }
            is DesiredOfferingEvent.SearchClick -> addSearchPhase()
            is DesiredOfferingEvent.SearchQueryChange -> onSearchQueryChange(event.query)
            is DesiredOfferingEvent.SearchRetry -> retrySearch()
            is DesiredOfferingEvent.GuideClick -> showGuide()
            is DesiredOfferingEvent.GuideDismiss -> _uiState.update { it.copy(isGuideVisible = false) }
            is DesiredOfferingEvent.LocationProviderToggle -> {
                // Only switches the location provider on or off; the state changes later through
                // the manual-location stream collected in observeManualLocation.
                if (event.enabled) startLocationProvider() else stopLocationProvider()
            }
            is DesiredOfferingEvent.CloseClick -> _uiState.update { it.copy(isClosed = true) }
            is DesiredOfferingEvent.SavePoint -> apiCallScope.launch { saveSelectedPoint(event.name) }
            is DesiredOfferingEvent.StartOfferingClick -> apiCallScope.launch { startOffering() }
            is DesiredOfferingEvent.BackClick -> popPhase()
            is DesiredOfferingEvent.ShowcaseDismiss -> apiCallScope.launch { onShowcaseDismissed(event.key) }
            is DesiredOfferingEvent.MessageShown -> _uiState.update { it.copy(messages = it.messages - event.message) }
        }
    }

    // Replaces the phase on top of the stack.
    private fun DesiredOfferingScreenState.withPhase(phase: Phase) =
        copy(phases = phases.dropLast(1) + phase)

    /**
     * Like the three properties below, this reads desiredMethods on every access, so all four
     * throw until methods are loaded.
     */
    private val isAreaMethodAvailable: Boolean get() = requireDesiredMethods().area
    private val isDestinationMethodAvailable: Boolean get() = requireDesiredMethods().destination
    /**
     * True only when area is the single method, for example area = true and destination = false;
     * both true gives false here and in isDestinationOnlyAvailable.
     */
    private val isAreaOnlyAvailable: Boolean get() = isAreaMethodAvailable && !isDestinationMethodAvailable
    private val isDestinationOnlyAvailable: Boolean get() = !isAreaMethodAvailable && isDestinationMethodAvailable

    private fun requireDesiredMethods(): DesiredOfferingMethods =
        requireNotNull(desiredMethods) { "Methods must be loaded before accessing this property" }

    /**
     * Order is fixed: AREA before DESTINATION. The list is empty when neither method is available.
     */
    private fun getAvailableMethods(): List<DesiredOfferingMethod> = buildList {
        if (isAreaMethodAvailable) add(DesiredOfferingMethod.AREA)
        if (isDestinationMethodAvailable) add(DesiredOfferingMethod.DESTINATION)
    }

    /**
     * Asks the onboarding repository once per available method. Example: both methods available
     * and only AREA completed gives [DESTINATION]; an unavailable method is never queried.
     */
    private suspend fun getMethodsRequireOnboarding(): List<DesiredOfferingMethod> = buildList {
        if (isAreaMethodAvailable && !onboardingRepository.isOnboardingCompleted(DesiredOfferingMethod.AREA)) {
            add(DesiredOfferingMethod.AREA)
        }
        if (isDestinationMethodAvailable && !onboardingRepository.isOnboardingCompleted(DesiredOfferingMethod.DESTINATION)) {
            add(DesiredOfferingMethod.DESTINATION)
        }
    }

    /**
     * False when every available method has finished onboarding, or when no method is available at
     * all.
     */
    private suspend fun checkOnboardingRequired(): Boolean = getMethodsRequireOnboarding().isNotEmpty()

    /**
     * A location is savable only when it is not already in the list, compared by Location
     * equality, and the list is below the repository's maximum. Example: with a maximum of 5 and 5
     * points saved, isFull is true and the result is false even for a new location.
     */
    private suspend fun checkSavable(location: Location, list: List<SavedPoint>): Boolean {
        val isAlreadySaved = list.map { it.location }.contains(location)
        val count = list.size
        // Uses >= so a list that is already above the maximum also counts as full.
        val isFull = count >= savedPointRepository.getMaxCount()
        return !(isAlreadySaved || isFull)
    }

    /**
     * The methods must be stored in desiredMethods before the onboarding check, because
     * checkOnboardingRequired reads the availability properties that require them.
     */
    private fun loadInitialPhase() {
        apiCallScope.launch {
            val methods = desiredOfferingRepository.getMethods()
            desiredMethods = methods
            _uiState.update { it.copy(methods = methods) }
            if (checkOnboardingRequired()) loadOnboarding()
            else setPreselectedMethod()
        }
    }

    /**
     * Without force the loading phase replaces the whole stack, and steps come only for methods
     * still needing onboarding. With force (the Help action) it is pushed on top of the current
     * stack, so Back returns to where the user was, and steps cover every available method.
     */
    private suspend fun loadOnboarding(force: Boolean = false) {
        _uiState.update { state ->
            val loadingPhase = Phase.Onboarding(loading = true, forced = force)
            state.copy(phases = if (force) state.phases + loadingPhase else listOf(loadingPhase))
        }
        // Both outcomes replace the loading phase through withPhase, so the phase pushed above
        // stays the one that is swapped out.
        try {
            val steps = if (force) {
                onboardingRepository.getOnboardingSteps(getAvailableMethods())
            } else {
                onboardingRepository.getOnboardingSteps(getMethodsRequireOnboarding())
            }
            _uiState.update { it.withPhase(Phase.Onboarding(steps = steps, forced = force)) }
        } catch (e: ApiCallError) {
            _uiState.update { it.withPhase(Phase.Onboarding(error = true, forced = force)) }
            // After marking the phase as failed the error is rethrown, so it still leaves the
            // coroutine launched in apiCallScope.
            throw e
        }
    }

    /**
     * Each value emitted by the stream overwrites manualLocationEnabled; nothing else in this
     * class writes that field.
     */
    private fun observeManualLocation() {
        apiCallScope.launch {
            isManualLocationAvailableAndNotSetStream().collect { available ->
                _uiState.update { it.copy(manualLocationEnabled = available) }
            }
        }
    }

    /**
     * The bottom phase is never removed: Back on a stack of one phase leaves the state unchanged.
     */
    private fun popPhase() = _uiState.update { state ->
        if (state.phases.size > 1) state.copy(phases = state.phases.dropLast(1)) else state
    }

    private fun showGuide() {
        DesiredOfferingAnalytics.logGuideOpened()
        _uiState.update { it.copy(isGuideVisible = true) }
    }

    /**
     * Pushes an empty search phase on top, so Back returns to the phase below it.
     */
    private fun addSearchPhase() = _uiState.update { state ->
        state.copy(phases = state.phases + Phase.Search(query = "", results = emptyList()))
    }

    /**
     * Every keystroke cancels the pending search first, so only a query that stays unchanged for
     * the 500 ms delay reaches the repository.
     */
    private fun onSearchQueryChange(query: String) {
        searchJob?.cancel()
        // The return inside update exits the whole function when the top phase is not Search, so
        // no search is started in that case.
        _uiState.update { state ->
            val phase = state.currentPhase as? Phase.Search ?: return
            state.withPhase(phase.copy(query = query, loading = true))
        }
        // Searching starts from three characters
        if (query.length >= 3) {
            searchJob = apiCallScope.launch {
                try {
                    // Wait until typing pauses before searching
                    delay(500.milliseconds)
                    val results = searchAddress.search(query)
                    DesiredOfferingAnalytics.logAddressSearched()
                    // return@launch ends the coroutine without touching the state if the user has
                    // left the search phase meanwhile.
                    _uiState.update { state ->
                        val phase = state.currentPhase as? Phase.Search ?: return@launch
                        state.withPhase(phase.copy(results = results, loading = false))
                    }
                } catch (e: ApiCallError) {
                    _uiState.update { state ->
                        val phase = state.currentPhase as? Phase.Search ?: return@launch
                        // Results become null instead of an empty list, so a failed search stays
                        // distinguishable from a query with no matches.
                        state.withPhase(phase.copy(results = null, loading = false))
                    }
                    throw e
                }
            }
            // Returning here leaves loading set to true until the launched search finishes or
            // fails.
            return
        }
        _uiState.update { state ->
            val phase = state.currentPhase as? Phase.Search ?: return
            state.withPhase(phase.copy(results = emptyList(), loading = false))
        }
    }

    /**
     * Runs the current query again through the same path, including the length check and the 500
     * ms delay.
     */
    private fun retrySearch() {
        val phase = uiState.value.currentPhase as? Phase.Search ?: return
        onSearchQueryChange(phase.query)
    }

    /**
     * The dismissal is stored first; the visible phase is then updated only when the key matches
     * that phase. A key for another phase is stored but leaves the state as it is.
     */
    private suspend fun onShowcaseDismissed(key: ShowcaseKey) {
        showcaseRepository.markDismissed(key)
        _uiState.update { state ->
            when (val phase = state.currentPhase) {
                is Phase.DesiredArea -> when (key) {
                    ShowcaseKey.DesiredOfferingAreaQuota -> state.withPhase(phase.copy(showQuota = false))
                    ShowcaseKey.DesiredOfferingDistanceSlider -> state.withPhase(phase.copyWithoutSlider())
                    else -> state
                }

                is Phase.FenvoLio -> if (key == ShowcaseKey.DesiredOfferingDestinationQuota) {
                    state.withPhase(phase.copy(showQuota = false))
                } else {
                    state
                }

                else -> state
            }
        }
    }

    /**
     * The branch is chosen from a snapshot of the current phase, and that snapshot's preference is
     * sent to the repository. Each update rereads the phase, so a result that arrives after the
     * user navigated away changes nothing. A failure puts startStatus back to Idle with an error
     * message and is not rethrown.
     */
    private suspend fun startOffering() {
        when (val phase = uiState.value.currentPhase) {
            is Phase.FenvoLioStart -> {
                _uiState.update { state ->
                    val current = state.currentPhase as? Phase.FenvoLioStart ?: return
                    state.withPhase(current.copy(startStatus = OfferingStartStatus.Changing))
                }
                try {
                    // Status stays Changing while this call runs.
                    desiredOfferingRepository.startOffering(phase.preference)
                    DesiredOfferingAnalytics.logOfferingStarted(DesiredOfferingMethod.DESTINATION)
                    _uiState.update { state ->
                        val current = state.currentPhase as? Phase.FenvoLioStart
                        if (current != null) {
                            state.withPhase(current.copy(startStatus = OfferingStartStatus.Started)).copy(
                                messages = state.messages + UserMessage(
                                    message = UiText.fromResource(R.string.desired_destination_started_successfully),
                                    tone = UserMessage.Tone.Success,
                                ),
                            )
                        } else {
                            state
                        }
                    }
                } catch (e: ApiCallError) {
                    _uiState.update { state ->
                        val current = state.currentPhase as? Phase.FenvoLioStart ?: return
                        state.withPhase(current.copy(startStatus = OfferingStartStatus.Idle))
                            .copy(messages = state.messages + e.toUserMessage())
                    }
                }
            }

            is Phase.DesiredAreaStart -> {
                _uiState.update { state ->
                    val current = state.currentPhase as? Phase.DesiredAreaStart
                    if (current != null) {
                        state.withPhase(current.copy(startStatus = OfferingStartStatus.Changing))
                    } else {
                        state
                    }
                }
                try {
                    desiredOfferingRepository.startOffering(phase.preference)
                    DesiredOfferingAnalytics.logOfferingStarted(DesiredOfferingMethod.AREA)
                    _uiState.update { state ->
                        val current = state.currentPhase as? Phase.DesiredAreaStart
                        if (current != null) {
                            state.withPhase(current.copy(startStatus = OfferingStartStatus.Started)).copy(
                                messages = state.messages + UserMessage(
                                    message = UiText.fromResource(R.string.desired_area_started_successfully),
                                    tone = UserMessage.Tone.Success,
                                ),
                            )
                        } else {
                            state
                        }
                    }
                } catch (e: ApiCallError) {
                    _uiState.update { state ->
                        val current = state.currentPhase as? Phase.DesiredAreaStart
                        if (current != null) {
                            state.withPhase(current.copy(startStatus = OfferingStartStatus.Idle))
                                .copy(messages = state.messages + e.toUserMessage())
                        } else {
                            state
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Each call advances one step until the onboarding phase reports finished. Then every
     * available method is marked complete, not only those that needed onboarding, and
     * setPreselectedMethod replaces the stack with the next phase.
     */
    private suspend fun proceedOnboarding() {
        val state = uiState.value.currentPhase as? Phase.Onboarding ?: return

        if (!state.finished) {
            _uiState.update { it.withPhase(state.copy(step = state.step + 1)) }
            return
        }

        // Completion is recorded before the next phase is chosen, so a later launch finds no
        // method requiring onboarding.
        getAvailableMethods().forEach { onboardingRepository.complete(it) }

        setPreselectedMethod()
    }

    /**
     * A blank name fails require with IllegalArgumentException before any state change. The
     * location comes from the phase read at the start, so the point that was shown is the one
     * saved even if the phase changes while saving.
     */
    private suspend fun saveSelectedPoint(name: String) {
        require(name.isNotBlank()) { "Name of saved point can not be blank!" }
        val state = uiState.value.currentPhase as? Phase.FenvoLioStart ?: return
        // The status must be Available, InProgress or Saved here; Unavailable throws
        // IllegalStateException.
        check(state.savingStatus != SavingSelectedPointStatus.Unavailable) {
            "Can not reach here when saving selected point is unavailable!"
        }
        _uiState.update { current ->
            val phase = current.currentPhase as? Phase.FenvoLioStart
            if (phase != null) {
                current.withPhase(phase.copy(savingStatus = SavingSelectedPointStatus.InProgress))
            } else {
                current
            }
        }
        try {
            val savedPoint = savedPointRepository.save(state.preference.location, name)
            _uiState.update { current ->
                val phase = current.currentPhase as? Phase.FenvoLioStart
                if (phase != null) {
                    val updated = current.withPhase(phase.copy(savingStatus = SavingSelectedPointStatus.Saved))
                    // The new point is also added to the nearest FenvoLio phase below,
                    // so its list is current after Back. If no such phase exists, check throws
                    // inside the update.
                    val destinationIndex = updated.phases.indexOfLast { it is Phase.FenvoLio }
                    check(destinationIndex >= 0) {
                        "No phase of type ${Phase.FenvoLio::class.simpleName ?: "Unknown"} found!"
                    }
                    val destination = updated.phases[destinationIndex] as Phase.FenvoLio
                    val phases = updated.phases.toMutableList()
                    phases[destinationIndex] = destination.copy(savedPoints = destination.savedPoints + savedPoint)
                    updated.copy(phases = phases).copy(messages = current.messages + destinationSavedMessage())
                } else {
                    current
                }
            }
            // Logged after the update whether or not the FenvoLioStart phase was still on top.
            DesiredOfferingAnalytics.logPointSaved()
        } catch (e: ApiCallError) {
            _uiState.update { current ->
                val phase = current.currentPhase as? Phase.FenvoLioStart
                if (phase != null) {
                    // On failure the status goes back to Available so the user can try again; the
                    // error is not rethrown.
                    current.withPhase(phase.copy(savingStatus = SavingSelectedPointStatus.Available))
                        .copy(messages = current.messages + e.toUserMessage())
                } else {
                    current
                }
            }
        }
    }

    /**
     * The index is stored as given without a range check against the distance list, and is ignored
     * unless the top phase is DesiredArea.
     */
    private fun updateDistance(index: Int) = _uiState.update { state ->
        val phase = state.currentPhase as? Phase.DesiredArea
        if (phase != null) state.withPhase(phase.copy(selectedDistanceIndex = index)) else state
    }

    /**
     * The choice is saved as preselected before the phase is built, so the next visit opens area
     * directly. The stack is replaced by a single DesiredArea phase, so Back cannot leave it.
     */
    private suspend fun setAreaPhase() {
        DesiredOfferingAnalytics.logMethodSelected(DesiredOfferingMethod.AREA)
        desiredOfferingMethodRepository.savePreselected(DesiredOfferingMethod.AREA)

        // Quota and slider hints are shown only while their showcase keys have not yet been marked
        // shown.
        val isQuotaShown = showcaseRepository.isShown(ShowcaseKey.DesiredOfferingAreaQuota)

        val showSlider = !showcaseRepository.isShown(ShowcaseKey.DesiredOfferingDistanceSlider)

        _uiState.update { state ->
            val area = checkNotNull(requireDesiredMethods().areaMethod)
            state.copy(
                phases = listOf(
                    Phase.DesiredArea(
                        quota = area.quota,
                        distances = area.distances,
                        showQuota = !isQuotaShown,
                        showSlider = showSlider,
                    ),
                ),
            )
        }
    }

    /**
     * Same pattern as setAreaPhase: the method is saved as preselected, saved points are fetched
     * fresh, and the stack is replaced by one FenvoLio phase.
     */
    private suspend fun setDestinationPhase() {
        DesiredOfferingAnalytics.logMethodSelected(DesiredOfferingMethod.DESTINATION)
        desiredOfferingMethodRepository.savePreselected(DesiredOfferingMethod.DESTINATION)

        val points = savedPointRepository.getAll()

        val isQuotaShown = showcaseRepository.isShown(ShowcaseKey.DesiredOfferingDestinationQuota)

        _uiState.update { state ->
            val destination = checkNotNull(requireDesiredMethods().destinationMethod)
            state.copy(
                phases = listOf(
                    Phase.FenvoLio(
                        savedPoints = points,
                        quota = destination.quota,
                        showQuota = !isQuotaShown,
                    ),
                ),
            )
        }
    }

    private fun setMethodSelectionPhase() = _uiState.update { state ->
        state.copy(phases = listOf(Phase.MethodSelection))
    }

    /**
     * A stored preference is honoured only while that method is still available; otherwise, or
     * with nothing stored, setPhase decides. Example: preselected AREA while only destination is
     * available falls through to setPhase, which opens the destination phase.
     */
    private suspend fun setPreselectedMethod() {
        val preselected = desiredOfferingMethodRepository.preselected()
        when {
            preselected == DesiredOfferingMethod.AREA && isAreaMethodAvailable -> setAreaPhase()
            preselected == DesiredOfferingMethod.DESTINATION && isDestinationMethodAvailable -> setDestinationPhase()
            else -> setPhase()
        }
    }

    // if only area is available display area phase
    // if only destination is available display destination phase
    // otherwise let the user choose a method
    private suspend fun setPhase() {
        when {
            isAreaOnlyAvailable -> setAreaPhase()
            isDestinationOnlyAvailable -> setDestinationPhase()
            else -> setMethodSelectionPhase()
        }
    }

    /**
     * Pushes a start phase on top of the current one, so Back returns to the chosen method's
     * phase. Any other top phase ignores the selection.
     */
    private suspend fun showPreStartPhase(location: Location) {
        when (val phase = uiState.value.currentPhase) {
            is Phase.FenvoLio -> {
                // Decided once when the phase is pushed; a point saved later changes savingStatus
                // through saveSelectedPoint instead.
                val canSave = checkSavable(location = location, list = phase.savedPoints)
                _uiState.update { state ->
                    state.copy(
                        phases = state.phases + Phase.FenvoLioStart(
                            preference = DesiredOfferingPreference.Destination(location),
                            savingStatus = if (canSave) {
                                SavingSelectedPointStatus.Available
                            } else {
                                SavingSelectedPointStatus.Unavailable
                            },
                        ),
                    )
                }
                DesiredOfferingAnalytics.logDestinationSelected()
            }

            is Phase.DesiredArea -> {
                _uiState.update { state ->
                    state.copy(
                        phases = state.phases + Phase.DesiredAreaStart(
                            preference = DesiredOfferingPreference.Area(location, phase.selectedDistance, null),
                        ),
                    )
                }
                DesiredOfferingAnalytics.logAreaSelected(phase.selectedDistance)
            }

            else -> Unit
        }
    }

    /**
     * Both values are read fresh from the repository each time, and the list phase is pushed on
     * top so Back returns to the previous phase.
     */
    private suspend fun showSavedPointsPhase() {
        val savedPoints = savedPointRepository.getAll()
        val max = savedPointRepository.getMaxCount()
        _uiState.update { state ->
            state.copy(
                phases = state.phases + Phase.SavedPoints(
                    list = savedPoints,
                    maxSize = max,
                ),
            )
        }
    }

    private fun savedPointDeletedMessage(): UserMessage = UserMessage(
        message = UiText.fromResource(R.string.saved_point_deleted),
        tone = UserMessage.Tone.Error,
    )

    private fun destinationSavedMessage(): UserMessage = UserMessage(
        message = UiText.fromResource(R.string.desired_destination_saved_successfully),
        tone = UserMessage.Tone.Success,
    )

    /**
     * The loading flag is set only on a SavedPoints phase. On failure it is cleared, an error
     * message is added and the error is not rethrown.
     */
    private suspend fun deleteSavedPointAndUpdateList(id: SavedPointId) {
        _uiState.update { state ->
            val phase = state.currentPhase as? Phase.SavedPoints
            if (phase != null) state.withPhase(phase.copy(loading = true)) else state
        }
        try {
            // The local lists are changed only after this call succeeds, so a failed delete leaves
            // them as they were.
            savedPointRepository.delete(id)
            _uiState.update { state ->
                val phase = state.currentPhase as? Phase.SavedPoints
                if (phase != null) {
                    // Points are removed by id. The same remaining list is copied to the nearest
                    // FenvoLio phase so the two lists stay in step. If no such phase
                    // exists, check throws.
                    val remaining = phase.list.filter { it.id != id }
                    val updated = state.withPhase(phase.copy(list = remaining, loading = false))
                    val destinationIndex = updated.phases.indexOfLast { it is Phase.FenvoLio }
                    check(destinationIndex >= 0) {
                        "No phase of type ${Phase.FenvoLio::class.simpleName ?: "Unknown"} found!"
                    }
                    val destination = updated.phases[destinationIndex] as Phase.FenvoLio
                    val phases = updated.phases.toMutableList()
                    phases[destinationIndex] = destination.copy(savedPoints = remaining)
                    updated.copy(phases = phases).copy(messages = state.messages + savedPointDeletedMessage())
                } else {
                    state
                }
            }
            DesiredOfferingAnalytics.logPointDeleted()
        } catch (e: ApiCallError) {
            _uiState.update { state ->
                val phase = state.currentPhase as? Phase.SavedPoints
                if (phase != null) {
                    state.withPhase(phase.copy(loading = false))
                        .copy(messages = state.messages + e.toUserMessage())
                } else {
                    state
                }
            }
        }
    }

    /**
     * Adds one user message per error, appended after any earlier ones.
     */
    override fun handleApiCallError(error: ApiCallError) {
        _uiState.update { state ->
            state.copy(messages = state.messages + error.toUserMessage())
        }
    }
}
