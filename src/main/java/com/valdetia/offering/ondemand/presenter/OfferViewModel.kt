package com.valdetia.offering.ondemand.presenter

import app.offers.OfferSubmitter
import analytics.reporting.AnalyticsProvider
import androidx.lifecycle.viewModelScope
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.OfferStatsTracker
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage as toUiString
import com.valdetia.fenvolio.domain.usecase.ObserveDesiredDestinationsUseCase
import com.valdetia.experiment.OfferAcceptCountdownUiMode
import com.valdetia.experiment.OfferingAcceptButtonMode
import com.valdetia.experiment.OfferingUiMode
import com.valdetia.offering.common.domain.usecase.DenyOfferUseCase
import com.valdetia.offering.common.domain.usecase.OfferAcceptanceAnalytics
import com.valdetia.offering.common.domain.usecase.OfferAcceptanceSource
import com.valdetia.offering.common.domain.usecase.OfferClearer
import com.valdetia.offering.common.domain.usecase.OfferDenyAnalytics
import com.valdetia.offering.common.domain.usecase.OfferDenySource
import com.valdetia.offering.common.domain.usecase.OfferFlowUseCase
import com.valdetia.offering.common.domain.usecase.ReserveMitaFenUseCase
import com.valdetia.offering.ondemand.domain.BiddingEventLogger
import com.valdetia.offering.ondemand.domain.BiddingIdTracker
import com.valdetia.offering.ondemand.domain.GetPriceSuggestionConfigUseCase
import com.valdetia.offering.ondemand.domain.usecase.AcceptOffersStackUseCase
import com.valdetia.offering.ondemand.domain.usecase.CancelPriceSuggestionUseCase
import com.valdetia.offering.ondemand.domain.usecase.GetBiddingEventMessagesUseCase
import com.valdetia.offering.ondemand.domain.usecase.OnDemandAcceptOfferUseCase
import com.valdetia.showcase.domain.ShowcaseKey
import com.valdetia.soundcontroller.domain.usecase.SoundPlaybackUseCase
import com.valdetia.tracking.domain.usecase.UpdateBikerOnlineStatusUseCase
import app.model3.Id
import featureflags.FeatureRegistry
import app.order.options.PolygonState
import zone.toPolygonRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.domain.model.BiddingStatus
import app.domain.model.TicketInfo as Offer
import app.domain.model.OnDemandOffer
import app.domain.model.stackId as offerId
import app.offer.model.OfferWithPolygons
import app.offer.model.getOfferId
import app.usecase.FetchUseCase
import app.handlers.ActionHandler
import app.handlers.Loader
import showcase.GetShowcaseUseCase
import showcase.RefreshShowcaseUseCase
import app.clock.getClock
import app.offer.ui.OfferUiModel
import app.offer.ui.OfferUiModelMapper
import app.offer.ui.OnDemandOfferUiModel
import app.offer.ui.MitaFenUiModel
import app.offer.ui.StackedOffersUiModel
import app.offer.ui.OrderSummary
import app.offer.ui.isForTest
import app.offer.ui.terminals
import fenvolio.model.FenvoLio

@HiltViewModel
class OfferViewModel @Inject constructor(
    getOffersStream: OfferFlowUseCase,
    private val getPolygons: FetchUseCase,
    private val offerUiModelMapper: OfferUiModelMapper,
    getSelectedFenvoLioStream: ObserveDesiredDestinationsUseCase,
    private val acceptOnDemandOffer: OnDemandAcceptOfferUseCase,
    private val acceptStackedOffer: AcceptOffersStackUseCase,
    private val offerAcceptanceListener: OfferSubmitter,
    private val reserveMitaFen: ReserveMitaFenUseCase,
    private val denyOffer: DenyOfferUseCase,
    private val updateBikerOnlineStatus: UpdateBikerOnlineStatusUseCase,
    private val clearOffers: OfferClearer,
    private val stopNewOfferSound: SoundPlaybackUseCase,
    private val isShowcaseShownUseCase: GetShowcaseUseCase,
    private val setShowcaseShownUseCase: RefreshShowcaseUseCase,
    internal val seguridadUtils: Loader,
    private val seguridadOfferAction: ActionHandler,
    private val getPriceSuggestionConfigUseCase: GetPriceSuggestionConfigUseCase,
    private val getBiddingEventMessages: GetBiddingEventMessagesUseCase,
    private val cancelPriceSuggestion: CancelPriceSuggestionUseCase
) : BaseViewModel<OfferUiState>(OfferUiState()) {

    /**
     * This is replaced on each offers emission, and every lookup by id or index uses it.
     */
    private var offers: List<Offer> = emptyList()
    /**
     * Holds the first time each offer id was seen, and is never cleared here.
     */
    private val seenOffers: MutableMap<Id, kotlinx.datetime.Instant> = mutableMapOf()
    /**
     * Non-null while an accept, reserve, cancel or price-suggestion load runs. Other operations
     * check it to run one at a time.
     */
    private val selectedOfferId = MutableStateFlow<Id?>(null)

    val eventSink: (OfferEvent) -> Unit = { event -> handleEvent(event) }

    init {
        FirstInteractionTracker.startTiming()
        _uiState.update {
            it.copy(
                offerAcceptCountdownUiMode = FeatureRegistry.read(OfferAcceptCountdownUiMode.feature),
                offeringAcceptButtonMode = FeatureRegistry.read(OfferingAcceptButtonMode.feature),
                offeringUiMode = FeatureRegistry.read(OfferingUiMode.feature)
            )
        }

        // `combine` emits whenever offers, desired destination or `selectedOfferId` change. Each
        // operation start or end therefore re-maps all offers and re-runs selection.
        combine(
            getOffersStream.getOfferFlow(),
            getSelectedFenvoLioStream.observeDesiredDestinations(),
            selectedOfferId
        ) { activeOffers, fenvoLio, processingOfferId ->
            setOffers(activeOffers)
            val uiModels = activeOffers.map(offerUiModelMapper::map)
            // This runs on every emission, so the same offer id can be reported several times.
            uiModels.forEach { OfferStatsTracker.trackDistinctReceived(it.id) }
            // While an offer operation is running, `isEmptyState` stays false, so an accepted
            // offer leaving the list neither stops the sound nor shows the empty state
            // mid-request.
            if (isEmptyState()) stopNewOfferSound.playOrStop()
            _uiState.update {
                updateSelectedOffer(
                    it.copy(
                        offers = uiModels,
                        acceptingOfferId = processingOfferId,
                        isOfferingDone = isEmptyState(),
                        fenvoLio = (fenvoLio as? FenvoLio)?.coordination,
                        shouldShowPagerShowcase = calculateShouldShowPagerShowcase(),
                        offerFirstSeenInstants = seenOffers.toMap()
                    )
                )
            }
        }.launchIn(this@OfferViewModel.viewModelScope)

        this@OfferViewModel.viewModelScope.launch {
            // The bidding showcase shows only when it has not been marked as shown.
            val flag = !isShowcaseShownUseCase.fetch(ShowcaseKey.OfferBidding)
            _uiState.update { it.copy(shouldShowBiddingShowcase = flag) }
        }

        this@OfferViewModel.viewModelScope.launch {
            // Bidding messages are appended and stay until reported as shown.
            getBiddingEventMessages().collect { message ->
                _uiState.update { it.copy(userMessages = it.userMessages + UiString.fromText(message)) }
            }
        }
    }

    private fun setOffers(activeOffers: List<Offer>) {
        offers = activeOffers
    }

    private fun showError(error: UiString) =
        _uiState.update { it.copy(userMessages = it.userMessages + error) }

    /**
     * This removes every message equal to the shown one, not just the first.
     */
    private fun removeError(error: UiString) =
        _uiState.update { state ->
            state.copy(userMessages = state.userMessages.filterNot { it == error })
        }

    private suspend fun reserveOffer(offerId: Id) {
        // Only one offer operation runs at a time, and a reserve requested during another
        // operation is ignored.
        if (isOfferSelectionPending()) return

        selectedOfferId.update { offerId }
        try {
            reserveMitaFen(offerId)
        } finally {
            // This is cleared even when the reservation throws, so later actions are not blocked.
            selectedOfferId.update { null }
        }
    }

    internal suspend fun toggleBikerOnlineStatus() {
        _uiState.update {
            // `update` is inline, so this `return` leaves the whole function. A toggle that
            // arrives while another is still running is dropped without touching the state.
            if (it.isTogglingBikerOnlineStatus) return
            it.copy(isTogglingBikerOnlineStatus = true)
        }
        try {
            val stateValue = uiState.value
            val newState = !stateValue.isBikerOnline
            val loadingState = if (newState) "going online" else "going offline"
            AnalyticsProvider.get().reportEvent(loadingState) {
                put(
                    "screen",
                    "offering"
                )
            }
            updateBikerOnlineStatus(newState)
            // Online status changes only after the server call succeeds, and offers are cleared
            // only then.
            _uiState.update { it.copy(isBikerOnline = newState, isTogglingBikerOnlineStatus = false) }
            clearOffers.clearAll()
        } catch (e: ApiCallError) {
            // After an API failure the flag is reset so the user can retry, and the error is
            // shown.
            _uiState.update { it.copy(isTogglingBikerOnlineStatus = false) }
            showError(e.toUiString())
        }
    }

    private fun handleEvent(event: OfferEvent) {
        when (event) {
            is OfferEvent.OffersSeen -> markOffersSeen(event.offerIds)
            is OfferEvent.OfferSelect -> viewModelScope.launch { selectOffer(event.offerId) }
            is OfferEvent.OfferAccept -> {
                // The timers are updated before launching, so `elapsed()` and `currentId()` in
                // `acceptOffer` see the accept moment.
                ClockOffsetCache.refreshCachedOffset()
                BiddingIdTracker.captureLastIndex()
                apiCallScope.launch { acceptOffer(event.offerId, event.source) }
            }

            is OfferEvent.OfferDeny -> apiCallScope.launch {
                handleDenyOffer(
                    event.offerId,
                    event.source,
                    event.receivedTime
                )
            }

            OfferEvent.BikerOnlineStatusToggle -> apiCallScope.launch { toggleBikerOnlineStatus() }
            is OfferEvent.UserMessageShown -> removeError(event.message)
            is OfferEvent.PriceSuggestionCancellationClicked -> setPendingOfferId(event.id)
            OfferEvent.PriceSuggestionCancellationDismissed -> setPendingOfferId(null)
            is OfferEvent.PriceSuggestionCancellationConfirmed -> handleCancelPriceSuggestion(event.offerId)
            // Navigation parameters are cleared once the screen is open, so a later state emission
            // does not open it again.
            OfferEvent.PriceSuggestionNavigationDone -> clearPriceSuggestionNavigation()
            OfferEvent.BiddingShowcased -> apiCallScope.launch {
                setShowcaseShownUseCase.refresh(ShowcaseKey.OfferBidding)
                _uiState.update { it.copy(shouldShowBiddingShowcase = false) }
            }
        }
    }

    private fun indexOfOffer(offerId: Id) = offers.indexOfFirst { it.offerId == offerId }

    private suspend fun OfferViewModel.calculateShouldShowPagerShowcase(): Boolean =
        !isShowcaseShownUseCase.fetch(ShowcaseKey.OfferPager) && offers.size > 1 &&
            listOf(OfferingUiMode.Pager, OfferingUiMode.Combined)
                .contains(FeatureRegistry.read(OfferingUiMode.feature))

    private fun clearPriceSuggestionNavigation() {
        _uiState.update { it.copy(priceSuggestionNavigationParameters = null) }
    }

    internal suspend fun handleDenyOffer(offerId: Id, source: OfferDenySource, time: kotlinx.datetime.Instant) {
        val index = indexOfOffer(offerId)
        // An offer that has already left the list cannot be denied and is ignored.
        if (index == -1) return
        val model = offerUiModelMapper.map(offers[index])
        // The index is the offer's position in the current list at the time of the deny.
        denyOffer(offerId, model is StackedOffersUiModel, time, OfferDenyAnalytics(source, index))
    }

    private fun findOfferById(offerId: Id) = offers.find { it.offerId == offerId }

    private fun handleCancelPriceSuggestion(offerId: Id) {
        val offer = findOfferById(offerId) as? OnDemandOffer ?: return

        apiCallScope.launch {
            if (isOfferSelectionPending()) return@launch
            try {
                // Like `consumeSelectedOffer`, this skips when another operation is pending.
                // It sets the id and clears it afterwards.
                selectedOfferId.update { offer.offerId }
                val bid = offer.biddingStatus as? BiddingStatus.AlreadySuggested
                // The server is called only when a suggestion was already made. The bottom sheet
                // closes only after that call succeeds.
                bid?.let {
                    cancelPriceSuggestion(offer.offerId, it.priceSuggestion.id)
                    setPendingOfferId(null)
                }
            } finally {
                selectedOfferId.update { null }
            }
        }
    }

    /**
     * Runs [cb] while [offerId] is marked as the offer in progress.
     * Does nothing when another offer operation is already running, so only one runs at a time.
     */
    private suspend inline fun consumeSelectedOffer(
        offerId: Id,
        crossinline cb: suspend () -> Unit
    ) {
        if (isOfferSelectionPending()) return
        selectedOfferId.update { offerId }
        try {
            cb()
        } finally {
            selectedOfferId.update { null }
        }
    }

    private fun isOfferSelectionPending() = selectedOfferId.value != null

    private fun isEmptyState() = !isOfferSelectionPending() && offers.isEmpty()

    /**
     * The polygon request is skipped when none of the offer's locations has a polygon.
     */
    private suspend fun findPolygonsForOffer(offer: OrderSummary) =
        if (offer.terminals.none { it.polygonUiModel is PolygonState.WithPolygon }) emptyList()
        else getPolygons.fetchData(offer.terminals.toPolygonRequest().mapKeys { it.key.value }) as List<app.model3.Polygon>

    /**
     * `putIfAbsent` returns null only on the first insert. The first-seen time is kept, and the
     * result is true once per id.
     */
    private fun trackOfferSeen(offerId: Id) =
        seenOffers.putIfAbsent(offerId, kotlinx.datetime.Clock.getClock().now()) == null

    private fun markOffersSeen(offerIds: Set<Id>) {
        offerIds.forEach { offerId ->
            if (trackOfferSeen(offerId)) OfferStatsTracker.trackShown(offerId)
        }
        // A copy is stored so the UI state never shares the mutable map.
        _uiState.update { it.copy(offerFirstSeenInstants = seenOffers.toMap()) }
    }

    private fun openPriceSuggestion(offerId: Id) {
        apiCallScope.launch {
            consumeSelectedOffer(offerId) {
                val params = getPriceSuggestionConfigUseCase(offerId).let { config ->
                    PriceSuggestionNavigationParameters(offerId = offerId, config = config)
                }
                _uiState.update { it.copy(priceSuggestionNavigationParameters = params) }
            }
        }
    }

    private suspend fun pairWithPolygons(offer: OrderSummary) =
        OfferWithPolygons(
            offer = offer,
            polygons = findPolygonsForOffer(offer)
        )

    internal suspend fun selectOffer(offerId: Id) {
        val offer = findOfferById(offerId) ?: return
        val model = offerUiModelMapper.map(offer)
        val pair = pairWithPolygons(model) ?: return

        ClockOffsetCache.refreshCachedZone()

        // The first manual selection marks the pager showcase as done for good.
        if (uiState.value.shouldShowPagerShowcase) {
            setShowcaseShownUseCase.refresh(ShowcaseKey.OfferPager)
            _uiState.update { it.copy(shouldShowPagerShowcase = false) }
        }

        markOffersSeen(setOf(offerId))

        _uiState.update {
            // `indexOf` gives -1 if the offer left the list while polygons were loading.
            it.copy(selectedOfferIndex = offers.indexOf(findOfferById(offerId)), selectedOffer = pair)
        }
    }

    private fun setPendingOfferId(offerId: Id?) {
        _uiState.update { it.copy(cancelBottomSheetOpenFor = offerId) }
    }

    // Keeps the selected offer while it is still offered; otherwise selects a neighbouring one.
    private suspend fun updateSelectedOffer(state: OfferUiState): OfferUiState {
        // This reads the current `_uiState` rather than `state`, because `state` already holds the
        // new offers list and its previous selection is what matters here.
        val index = _uiState.value.selectedOfferIndex
        var updatedOffer = _uiState.value.selectedOffer
        var selectedIndex = 0
        // If the selected offer is still offered, it is re-mapped from the fresh `Offer` so its
        // data is current while its polygons are kept.
        if (offers.any { it.offerId == updatedOffer?.offer?.id }) {
            selectedIndex = offers.indexOfFirst { it.offerId == updatedOffer?.offer?.id }
            updatedOffer = updatedOffer?.copy(offer = offerUiModelMapper.map(offers[selectedIndex]))
        } else if (offers.isEmpty()) {
            updatedOffer = null
        } else {
            // When the selected offer is gone, the one before its old index is chosen, clamped to
            // the list. For example, old index 3 with 5 offers left gives 2, old index 0 gives 0,
            // and old index 4 with 2 offers left gives 1.
            selectedIndex = max(0, min(offers.lastIndex, index - 1))
            val offer = offers[selectedIndex]
            updatedOffer = pairWithPolygons(offerUiModelMapper.map(offer))
        }

        // An offer that becomes selected automatically counts as seen, just as a manual selection
        // does.
        updatedOffer?.let { offer ->
            if (trackOfferSeen(offer.getOfferId())) OfferStatsTracker.trackShown(offer.getOfferId())
        }

        return state.copy(
            selectedOfferIndex = selectedIndex,
            selectedOffer = updatedOffer,
            offerFirstSeenInstants = seenOffers.toMap()
        )
    }

    internal suspend fun acceptOffer(offerId: Id, source: OfferAcceptanceSource) {
        val offer = findOfferById(offerId) ?: return
        val model = offerUiModelMapper.map(offer) ?: return

        val baseEvent = OfferAcceptanceAnalytics(
            source = source,
            decisionDuration = ClockOffsetCache.cachedOffset,
            beforeAcceptanceIgnoredOffers = BiddingIdTracker.takePendingIndex(),
            index = offers.indexOfFirst { offerId == it.offerId },
            totalOffers = offers.size
        )

        when (model) {
            is OnDemandOfferUiModel -> {
                // With price suggestion enabled, accepting opens the suggestion screen instead of
                // accepting the offer.
                if (model.biddingStatus.isEnabled) {
                    openPriceSuggestion(offerId)
                    BiddingEventLogger.reportSuggestPriceClick(model.biddingStatus)
                } else acceptOnDemandOffer(model, baseEvent)
            }

            is StackedOffersUiModel -> acceptStackedOffer(model, baseEvent)

            is MitaFenUiModel -> reserveOffer(offerId)
        }

        // This runs after every accept path, including the price-suggestion one. It is skipped
        // only when the offer is no longer in the list.
        seguridadUtils.load()
        seguridadOfferAction.handle("b2ZmZXIgYWNjZXB0IGJ5IGZha2UgbG9jYXRpb24=", offerId)
    }

    /**
     * Accept an on-demand offer and notify [offerAcceptanceListener] about it.
     *
     * @param offer the selected on-demand offer UI model to accept.
     */
    private suspend fun acceptOnDemandOffer(
        offer: OfferUiModel,
        analytics: OfferAcceptanceAnalytics
    ) {
        consumeSelectedOffer(offer.id) {
            try {
                acceptOnDemandOffer.acceptOffer(
                    offer.id, analytics,
                    uiState.value.fenvoLio != null
                )
                // Test offers are not passed to the listener. The `finally` blocks still stop the
                // sound and clear the selection.
                if (offer.isForTest) return@consumeSelectedOffer
                offerAcceptanceListener.submitSuggestions(listOf(offer.id))
            } finally {
                stopNewOfferSound.playOrStop()
            }
        }
    }

    private suspend fun acceptStackedOffer(
        offer: OrderSummary,
        analytics: OfferAcceptanceAnalytics
    ) {
        consumeSelectedOffer(offer.id) {
            try {
                acceptStackedOffer.acceptOffers(
                    offer.id, analytics,
                    uiState.value.fenvoLio != null
                )
                if (offer.isForTest) return@consumeSelectedOffer
                // For a stack, the listener gets the id of every inner offer rather than the
                // stack's id.
                val offerIds = (offer as StackedOffersUiModel).offers
                    .map { it.id }
                offerAcceptanceListener.submitSuggestions(offerIds)
            } finally {
                stopNewOfferSound.playOrStop()
            }
        }
    }

    /**
     * API failures reported to the base class are shown as user messages.
     */
    override fun handleApiCallError(error: ApiCallError) = showError(error.toUiString())
}
