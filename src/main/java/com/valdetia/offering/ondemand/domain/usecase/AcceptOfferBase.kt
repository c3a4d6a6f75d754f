/*
 * Accepts an offer for subclasses and keeps the offer store tidy afterwards. acceptOffer sends
 * either a batch or a single acceptance through AcceptOfferUseCase, then clears all offers and, if
 * asked, calls getFenvoLioState. Whether acceptance succeeds or throws, it then re-reads the offer
 * from OfferManager and dismisses it if its deadline has passed.
 */
package com.valdetia.offering.ondemand.domain.usecase

import app.clock.getClock
import app.domain.model.TicketInfo
import app.domain.model.deadline
import app.model3.Id
import com.valdetia.fenvolio.domain.usecase.GetFenvoLioStateUseCase
import com.valdetia.offering.common.domain.OfferManager
import com.valdetia.offering.common.domain.usecase.AcceptOfferUseCase
import com.valdetia.offering.common.domain.usecase.OfferAcceptanceAnalytics
import com.valdetia.offering.common.domain.usecase.OfferClearer
import kotlinx.datetime.Clock

abstract class AcceptOfferBase(
    protected val offerRepository: OfferManager,
    private val acceptOfferUseCase: AcceptOfferUseCase,
    private val clearOffers: OfferClearer,
    private val deactivateFenvoLioUseCase: GetFenvoLioStateUseCase
) {
    protected suspend fun acceptOffer(
        offerId: Id,
        acceptAnalytics: OfferAcceptanceAnalytics,
        deactivateFenvoLio: Boolean = false,
        batchOfferIds: List<Id>? = null,
        destinationAddressId: Id? = null
    ) {
        try {
            // A non-null batchOfferIds list, even an empty one, selects the batch path. In that
            // case destinationAddressId is ignored, because only the single path passes it, as
            // customerId.
            if (batchOfferIds != null) {
                acceptOfferUseCase.acceptOffers(
                    offerId = offerId,
                    offerIds = batchOfferIds,
                    analyticsData = acceptAnalytics
                )
            } else {
                acceptOfferUseCase.acceptSingleOffer(
                    offerId = offerId,
                    analyticsData = acceptAnalytics,
                    customerId = destinationAddressId
                )
            }
            clearAndDeactivate(deactivateFenvoLio)
        } catch (error: Throwable) {
            // This runs when acceptance fails and also when clearAndDeactivate throws after a
            // successful acceptance. An expired offer is dismissed in either case, and the
            // original error is then rethrown unchanged.
            removeIfExpired(offerId)
            throw error
        }
        removeIfExpired(offerId)
    }

    protected fun removeIfExpired(offerId: Id) {
        val offer = offerRepository.getOfferState(offerId)
        // Nothing is removed when the offer is unknown (null state) or not yet expired. The
        // comparison is strict, so an offer whose deadline equals the current instant stays.
        if (offer?.isExpired() == true) {
            offerRepository.dismissOffer(offerId)
        }
    }

    /**
     * Whether the current time is past the offer's deadline.
     */
    private fun TicketInfo.isExpired() = Clock.getClock().now() > deadline

    /**
     * Offers are always cleared first. The FenvoLio call happens only when the flag is true, and
     * it defaults to false.
     */
    private suspend fun clearAndDeactivate(deactivateFenvoLio: Boolean) {
        clearOffers.clearAll()
        if (deactivateFenvoLio) {
            deactivateFenvoLioUseCase.getFenvoLioState()
        }
    }
}
