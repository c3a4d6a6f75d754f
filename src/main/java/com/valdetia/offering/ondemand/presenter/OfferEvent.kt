/*
 * Lists the closed set of events the offer view model receives, each carrying only the ids or data
 * its handler needs. Because the interface is sealed, a when over it can cover every case without
 * an else branch.
 */
package com.valdetia.offering.ondemand.presenter

import com.valdetia.common.presentation.text.UiString
import com.valdetia.offering.common.domain.usecase.OfferAcceptanceSource
import com.valdetia.offering.common.domain.usecase.OfferDenySource
import app.model3.Id
import kotlinx.datetime.Instant

sealed interface OfferEvent {
    data class OfferSelect(val offerId: Id) : OfferEvent

    data class OfferAccept(val offerId: Id, val source: OfferAcceptanceSource) : OfferEvent

    /**
     * Because this is a set, each offer id appears at most once per event.
     */
    data class OffersSeen(val offerIds: Set<Id>) : OfferEvent

    data class PriceSuggestionCancellationClicked(
        val id: Id,
    ) : OfferEvent

    data class PriceSuggestionCancellationConfirmed(
        val offerId: Id,
    ) : OfferEvent

    data object PriceSuggestionCancellationDismissed : OfferEvent

    /**
     * The receivedTime is passed on unchanged to handleDenyOffer.
     */
    data class OfferDeny(val offerId: Id, val receivedTime: Instant, val source: OfferDenySource) :
        OfferEvent

    data object BiddingShowcased : OfferEvent

    data object BikerOnlineStatusToggle : OfferEvent

    data object PriceSuggestionNavigationDone : OfferEvent

    data class UserMessageShown(val message: UiString) : OfferEvent
}
