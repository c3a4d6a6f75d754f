package com.valdetia.offering.ondemand.inridefloating.presenter

import androidx.lifecycle.viewModelScope
import app.clock.getClock
import app.domain.model.TicketInfo
import app.domain.model.stackId as offerId
import app.model3.Id
import app.offer.ui.MitaFenUiModel
import app.offer.ui.OfferUiModel
import app.offer.ui.OfferUiModelMapper
import app.offer.ui.OnDemandOfferUiModel
import app.offers.OfferSubmitter
import app.theme.DarkThemeStore
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage as toUiString
import com.valdetia.experiment.OfferAcceptCountdownUiMode
import com.valdetia.experiment.OfferingAcceptButtonMode
import com.valdetia.offering.common.domain.usecase.DenyOfferUseCase
import com.valdetia.offering.common.domain.usecase.OfferAcceptanceAnalytics
import com.valdetia.offering.common.domain.usecase.OfferAcceptanceSource
import com.valdetia.offering.common.domain.usecase.OfferDenyAnalytics
import com.valdetia.offering.common.domain.usecase.OfferDenySource
import com.valdetia.offering.common.domain.usecase.OfferFlowUseCase
import com.valdetia.offering.common.domain.usecase.ReserveMitaFenUseCase
import com.valdetia.offering.ondemand.domain.usecase.OnDemandAcceptOfferUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import featureflags.FeatureRegistry
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Offers shown over other apps while the biker is on a ride (the floating bubble and the
 * lock-screen offering activity). Accepting an on-demand offer accepts it and passes it to
 * [offerAcceptanceListener]; accepting a scheduled (MitaFen) offer reserves it. Only one accept,
 * reserve or deny runs at a time.
 */
@HiltViewModel
open class InRideViewModel @Inject constructor(
    getOffersStreamUseCase: OfferFlowUseCase,
    private val acceptOnDemandOffer: OnDemandAcceptOfferUseCase,
    private val reserveMitaFen: ReserveMitaFenUseCase,
    private val offerAcceptanceListener: OfferSubmitter,
    private val denyOffer: DenyOfferUseCase,
    private val offerUiModelMapper: OfferUiModelMapper,
    darkThemeConfigDataSource: DarkThemeStore,
) : BaseViewModel<InRideOfferingUiState>(InRideOfferingUiState()) {

    /**
     * Raw offers of the last emission, kept for the position of an offer among all offers.
     */
    private var offers: List<TicketInfo> = emptyList()

    /**
     * First time each offer was shown; never cleared here.
     */
    private val seenOffers: MutableMap<Id, Instant> = mutableMapOf()

    val eventSink: (InRideOfferEvent) -> Unit = ::handleEvent

    init {
        _uiState.update {
            it.copy(
                offerAcceptCountdownUiMode = FeatureRegistry.read(OfferAcceptCountdownUiMode.feature),
                offeringAcceptButtonMode = FeatureRegistry.read(OfferingAcceptButtonMode.feature),
            )
        }

        getOffersStreamUseCase.getOfferFlow()
            .onEach { activeOffers ->
                offers = activeOffers
                // Stacks of offers have no single-offer card, so the in-ride list shows single
                // offers only; the count still covers every available offer.
                val uiModels = activeOffers.map(offerUiModelMapper::map).filterIsInstance<OfferUiModel>()
                // For example, selected index 4 with a new list of 3 offers becomes 2. With no
                // offers the index stays 0 (see InRideOfferingUiState).
                val selectedIndex = uiState.value.selectedOfferIndex.coerceIn(0, uiModels.lastIndex.coerceAtLeast(0))
                // The offer that ends up selected is on screen, so it counts as seen.
                uiModels.getOrNull(selectedIndex)?.let { markOfferSeen(it.id) }
                _uiState.update {
                    it.copy(
                        availableOfferCount = activeOffers.size,
                        offerList = uiModels,
                        selectedOfferIndex = selectedIndex,
                        offerFirstSeenInstants = seenOffers.toMap(),
                    )
                }
            }
            .launchIn(viewModelScope)

        darkThemeConfigDataSource.stream
            .onEach { theme -> _uiState.update { it.copy(userPreferredTheme = theme) } }
            .launchIn(viewModelScope)
    }

    private fun handleEvent(event: InRideOfferEvent) {
        when (event) {
            is InRideOfferEvent.OfferAccept -> apiCallScope.launch { acceptOffer(event.offerId) }
            is InRideOfferEvent.OfferDeny -> apiCallScope.launch { denyOffer(event.offerId) }
            is InRideOfferEvent.PageChange -> selectPage(event.index)
            is InRideOfferEvent.UserMessageShown -> removeMessage(event.message)
        }
    }

    private suspend fun acceptOffer(offerId: Id) {
        val model = uiState.value.offerList.find { it.id == offerId } ?: return
        val index = offers.indexOfFirst { it.offerId == offerId }
        val analytics = OfferAcceptanceAnalytics(
            source = OfferAcceptanceSource.InRideFloating,
            decisionDuration = timeSinceFirstSeen(offerId),
            // The offers before this one in the list were passed over.
            beforeAcceptanceIgnoredOffers = index.coerceAtLeast(0),
            index = index,
            totalOffers = offers.size,
        )
        processOffer(offerId) {
            when (model) {
                is OnDemandOfferUiModel -> {
                    acceptOnDemandOffer.acceptOffer(offerId, analytics)
                    // Test offers are not passed to the listener.
                    if (!model.isForTest) offerAcceptanceListener.submitSuggestions(listOf(offerId))
                }

                is MitaFenUiModel -> reserveMitaFen(offerId)
            }
        }
    }

    private suspend fun denyOffer(offerId: Id) {
        val model = uiState.value.offerList.find { it.id == offerId } ?: return
        val index = offers.indexOfFirst { it.offerId == offerId }
        // An offer that has already left the list cannot be denied and is ignored.
        if (index == -1) return
        processOffer(offerId) {
            denyOffer(offerId, false, model.receivedTime, OfferDenyAnalytics(OfferDenySource.InRideFloating, index))
        }
    }

    /**
     * Runs [block] while [offerId] is the processing offer. Does nothing while another offer is
     * processed, so a second tap is dropped; the id is cleared even when [block] throws.
     */
    private suspend inline fun processOffer(offerId: Id, crossinline block: suspend () -> Unit) {
        if (uiState.value.hasProcessingOffer) return
        _uiState.update { it.copy(processingOfferId = offerId) }
        try {
            block()
        } finally {
            _uiState.update { it.copy(processingOfferId = null) }
        }
    }

    private fun selectPage(index: Int) {
        val offer = uiState.value.offerList.getOrNull(index) ?: return
        markOfferSeen(offer.id)
        _uiState.update { it.copy(selectedOfferIndex = index, offerFirstSeenInstants = seenOffers.toMap()) }
    }

    /**
     * Keeps the first time only.
     */
    private fun markOfferSeen(offerId: Id) {
        seenOffers.putIfAbsent(offerId, Clock.getClock().now())
    }

    private fun timeSinceFirstSeen(offerId: Id): Duration =
        seenOffers[offerId]?.let { Clock.getClock().now() - it } ?: Duration.ZERO

    private fun addMessage(message: UiString) {
        _uiState.update { it.copy(userMessages = it.userMessages + message) }
    }

    /**
     * Drops every entry equal to the shown message, not just the first one.
     */
    private fun removeMessage(message: UiString) {
        _uiState.update { state -> state.copy(userMessages = state.userMessages.filterNot { it == message }) }
    }

    /**
     * API failures are shown as user messages.
     */
    override fun handleApiCallError(error: ApiCallError) = addMessage(error.toUiString())
}
