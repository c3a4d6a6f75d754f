/*
 * Keeps the latest streamed offers for an in-ride floating panel and turns user events into
 * accept, reserve, paging and message-removal actions. The offers stream collected in init
 * replaces the cached domain list, maps it to UI models and clamps the selected page. Event
 * handlers look offers up by id in that cache. Accept and reserve both check isAccepting, set
 * acceptingOfferId and clear it in finally. Reported API errors become queued messages that the UI
 * removes once shown.
 */
package com.valdetia.offering.ondemand.presentation.inridefloating.presenter

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UserMessage as UiMessage
import com.valdetia.common.presentation.text.toUserMessage as toUiMessage
import com.valdetia.offering.common.domain.usecase.GetOffersStreamUseCase
import com.valdetia.offering.common.domain.usecase.OfferAcceptanceSource
import com.valdetia.offering.common.domain.usecase.ReserveMitaFenUseCase
import com.valdetia.offering.ondemand.domain.usecase.AcceptExpirableOfferUseCase
import com.valdetia.offering.ondemand.presentation.inridefloating.OfferAcceptanceListener
import offermapper.OfferUiModelMapper
import offerid.OfferId
import offer.Offer
import offer.isExpirable
import offer.offerId
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public open class InRideViewModel(
    getOffersStreamUseCase: GetOffersStreamUseCase,
    private val acceptExpirableOfferUseCase: AcceptExpirableOfferUseCase,
    private val reserveMitaFenUseCase: ReserveMitaFenUseCase,
    private val offerAcceptanceListener: OfferAcceptanceListener,
    private val offerUiModelMapper: OfferUiModelMapper,
) : BaseViewModel<OfferListUiState>(
    initialState = OfferListUiState(),
) {
    /**
     * Replaced whole on every emission, so accept and reserve only find ids present in the latest
     * stream.
     */
    private var offers: List<Offer> = emptyList()

    /**
     * Each event passed here is handled in its own coroutine launched in apiCallScope.
     */
    public val eventSink: (OfferListEvent) -> Unit = ::handleEvent

    init {
        getOffersStreamUseCase.execute()
            .onEach { streamedOffers ->
                offers = streamedOffers
                val uiOffers = streamedOffers.map(offerUiModelMapper::map)
                // If selectedIndex was 4 and three offers arrive, the index is clamped to 2.
                _uiState.update {
                    it.copy(
                        count = streamedOffers.size,
                        offers = uiOffers,
                        // With no offers the selection is pinned to -1
                        selectedIndex = it.selectedIndex.coerceIn(
                            streamedOffers.takeIf { list -> list.isNotEmpty() }?.indices ?: IntRange(-1, -1)
                        ),
                    )
                }
            }
            .launchIn(apiCallScope)
    }

    private fun handleEvent(event: OfferListEvent) {
        apiCallScope.launch {
            when (event) {
                is OfferListEvent.OfferSelected -> acceptOffer(event.offerId)
                is OfferListEvent.OfferDismissed -> reserveOffer(event.offerId)
                is OfferListEvent.PageChanged -> updateSelectedIndex { event.index }
                is OfferListEvent.MessageShown -> removeMessage(event.message)
            }
        }
    }

    private suspend fun acceptOffer(offerId: OfferId) {
        // A second tap while an accept or reserve is pending returns here without calling any use
        // case.
        if (uiState.value.isAccepting) return
        _uiState.update { it.copy(acceptingOfferId = offerId) }
        try {
            // Returning because the id is gone from the latest stream still runs finally, so
            // acceptingOfferId is cleared.
            val offer = offers.find { it.offerId() == offerId } ?: return
            acceptExpirableOfferUseCase(
                offerId = offer.offerId(),
                expirable = offer.isExpirable(),
                source = OfferAcceptanceSource.InRideFloating,
            )
            // Reached only if the use case returns normally. An exception skips the listener and
            // propagates after finally resets the state.
            offerAcceptanceListener.onOfferAccepted(offer.offerId())
        } finally {
            _uiState.update { it.copy(acceptingOfferId = null) }
        }
    }

    private suspend fun reserveOffer(offerId: OfferId) {
        if (uiState.value.isAccepting) return
        _uiState.update { it.copy(acceptingOfferId = offerId) }
        try {
            val offer = offers.find { it.offerId() == offerId } ?: return
            // Dismissal follows the same guard and cleanup as acceptance but does not notify the
            // listener.
            reserveMitaFenUseCase(offer.offerId())
        } finally {
            _uiState.update { it.copy(acceptingOfferId = null) }
        }
    }

    /**
     * The result is capped at offers.lastIndex but not floored. With three offers, page 5 becomes
     * 2; with no offers, any index becomes -1.
     */
    private fun updateSelectedIndex(transform: (Int) -> Int) {
        _uiState.update { state ->
            state.copy(selectedIndex = transform(state.selectedIndex).coerceAtMost(state.offers.lastIndex))
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        addMessage(error.toUiMessage())
    }

    private fun addMessage(message: UiMessage) {
        _uiState.update { it.copy(messages = it.messages + message) }
    }

    private fun removeMessage(message: UiMessage) {
        // Removes every message equal to the shown one, so duplicates queued twice disappear
        // together.
        _uiState.update { it.copy(messages = it.messages.filterNot { item -> item == message }) }
    }
}
