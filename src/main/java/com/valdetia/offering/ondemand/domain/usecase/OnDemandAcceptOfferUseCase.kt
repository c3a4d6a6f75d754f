/*
 * Accepts a single on-demand offer through the shared AcceptOfferBase routine. When the stored
 * offer is an OrderedTicketInfo, the ordering customer's id is passed as the destination address
 * id.
 */
package com.valdetia.offering.ondemand.domain.usecase

import app.domain.model.OrderedTicketInfo
import app.model3.Id
import com.valdetia.fenvolio.domain.usecase.GetFenvoLioStateUseCase
import com.valdetia.offering.common.domain.OfferManager
import com.valdetia.offering.common.domain.usecase.AcceptOfferUseCase
import com.valdetia.offering.common.domain.usecase.OfferAcceptanceAnalytics
import com.valdetia.offering.common.domain.usecase.OfferClearer
import javax.inject.Inject

class OnDemandAcceptOfferUseCase @Inject constructor(
    offerRepository: OfferManager,
    acceptOfferUseCase: AcceptOfferUseCase,
    clearOffers: OfferClearer,
    deactivateFenvoLioUseCase: GetFenvoLioStateUseCase,
) : AcceptOfferBase(offerRepository, acceptOfferUseCase, clearOffers, deactivateFenvoLioUseCase) {

    /**
     * isForced defaults to false, so callers that leave it out do not request FenvoLio
     * deactivation.
     */
    suspend fun acceptOffer(offerId: Id, analytics: OfferAcceptanceAnalytics, isForced: Boolean = false) {
        // Any other offer type, or a missing order or customer, yields null, and acceptance then
        // goes ahead without a destination address id.
        val customerId = offerRepository.getOfferState(offerId).let { offer ->
            when (offer) {
                is OrderedTicketInfo -> offer.order?.customer?.id

                else -> null
            }
        }
        acceptOffer(
            offerId = offerId,
            acceptAnalytics = analytics,
            deactivateFenvoLio = isForced,
            destinationAddressId = customerId,
        )
    }
}
