/*
 * Holds one immutable snapshot of the on-demand offering screen's state: offers, selection,
 * acceptance, online status, showcase flags, messages and experiment-driven UI modes. Defaults
 * give the starting state with no offers, and the seen-offer set and unseen count are derived from
 * offerFirstSeenInstants on each read rather than stored.
 */
package com.valdetia.offering.ondemand.presenter

import app.model3.Id
import com.valdetia.common.presentation.text.UiString
import app.model3.Location as Location2
import app.offer.model.OfferWithPolygons
import app.offer.ui.OrderSummary
import kotlinx.datetime.Instant
import com.valdetia.experiment.OfferAcceptCountdownUiMode
import com.valdetia.experiment.OfferingAcceptButtonMode
import com.valdetia.experiment.OfferingUiMode

data class OfferUiState(
    val offers: List<OrderSummary> = emptyList(),
    val selectedOfferIndex: Int = 0,
    val selectedOffer: OfferWithPolygons? = null,
    val acceptingOfferId: Id? = null,
    val isOfferingDone: Boolean = false,
    val fenvoLio: Location2? = null,
    val isBikerOnline: Boolean = true,
    val isTogglingBikerOnlineStatus: Boolean = false,
    val shouldShowPagerShowcase: Boolean = false,
    val offerFirstSeenInstants: Map<Id, Instant> = emptyMap(),
    val priceSuggestionNavigationParameters: PriceSuggestionNavigationParameters? = null,
    val userMessages: List<UiString> = emptyList(),
    val shouldShowBiddingShowcase: Boolean = false,
    val cancelBottomSheetOpenFor: Id? = null,
    val offerAcceptCountdownUiMode: OfferAcceptCountdownUiMode = OfferAcceptCountdownUiMode.Disabled,
    val offeringAcceptButtonMode: OfferingAcceptButtonMode = OfferingAcceptButtonMode.LongPress,
    val offeringUiMode: OfferingUiMode = OfferingUiMode.Pager
) {

    /**
     * Recomputed from the map's keys on every read, so it always matches this copy's map; with
     * offers A, B and C and only A recorded, unseenOfferCount below gives 2.
     */
    val offerFirstSeenKeys: Set<Id> get() = offerFirstSeenInstants.keys

    // Number of offers that have not been recorded as seen yet
    val unseenOfferCount get() = offers.count { it.id !in offerFirstSeenKeys }
}
