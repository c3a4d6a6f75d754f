package com.valdetia.offering.ondemand.inridefloating.presenter

import app.model3.Id
import com.valdetia.common.presentation.text.UiString

/**
 * What the in-ride offer list reports to [InRideViewModel]. Sealed, so a when over these events can
 * be exhaustive.
 */
sealed interface InRideOfferEvent {
    data class OfferAccept(val offerId: Id) : InRideOfferEvent

    data class OfferDeny(val offerId: Id) : InRideOfferEvent

    /**
     * The pager settled on [index]; the offer shown there counts as seen.
     */
    data class PageChange(val index: Int) : InRideOfferEvent

    data class UserMessageShown(val message: UiString) : InRideOfferEvent
}
