/*
 * Records acceptance or rejection of an offer, clears offers and optionally deactivates FenvoLio,
 * then removes the offer from the repository if it has expired.
 */
package com.valdetia.offering.ondemand.domain.usecase

import clock.toClock
import com.valdetia.fenvolio.domain.usecase.DeactivateFenvoLioUseCase
import com.valdetia.offering.common.domain.usecase.AcceptOfferUseCase
import com.valdetia.offering.common.domain.usecase.ClearOffersUseCase
import com.valdetia.offering.common.domain.usecase.OfferAcceptanceSource
import model.OfferId
import offer.Offer
import offer.offerExpiryTime
import repository.OfferRepository
import time.SystemTimeSource

class AcceptExpirableOfferUseCase(
    private val offerRepository: OfferRepository,
    private val acceptOfferUseCase: AcceptOfferUseCase,
    private val clearOffers: ClearOffersUseCase,
    private val deactivateFenvoLioUseCase: DeactivateFenvoLioUseCase
) {
    suspend operator fun invoke(
        offerId: OfferId,
        isAccepted: Boolean,
        offerAcceptanceSource: OfferAcceptanceSource,
        deactivateFenvoLio: Boolean = false
    ) {
        // The finally block runs even when acceptance, clearing or deactivation throws, so an
        // expired offer is still removed while the exception keeps propagating.
        try {
            acceptOfferUseCase(offerId, isAccepted, offerAcceptanceSource)
            clearOffers()
            if (deactivateFenvoLio) {
                deactivateFenvoLioUseCase()
            }
        } finally {
            // Re-reads the offer after the steps above; if it is already gone, nothing is removed.
            val offer = offerRepository.getOffer(offerId)
            if (offer != null && offer.isExpired) offerRepository.removeOffer(offerId)
        }
    }

    private val Offer.isExpired: Boolean
        get() {
            val now = SystemTimeSource.toClock().now()
            val expiryTime = offerExpiryTime
            // Uses the system clock; only a time strictly after expiry counts, so an offer checked
            // at exactly its expiry time is kept.
            return now > expiryTime
        }
}
