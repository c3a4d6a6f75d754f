/*
 * Reports whether the biker, while engaged with a delivery, has any offer already at its
 * destination. It is recomputed on each change of the offer list or the engagement state.
 */
package com.valdetia.biker.domain

import javax.inject.Inject
import app.domain.model.TicketInfo
import app.domain.model.isAtDestination
import com.valdetia.delivery.proceed.usecase.IsBikerEngagedWithDeliveryStreamUseCase
import com.valdetia.offering.common.domain.usecase.OfferFlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class HasAnyAtDestinationOfferUseCase @Inject constructor(
    private val getOffersStream: OfferFlowUseCase,
    private val isBikerEngagedWithDelivery: IsBikerEngagedWithDeliveryStreamUseCase
) {
    /**
     * An empty offer list yields false, and equal results can repeat because nothing here drops
     * duplicates.
     */
    operator fun invoke(): Flow<Boolean> =
        getOffersStream.getOfferFlow()
            .combine(isBikerEngagedWithDelivery.engagementStream()) { offers: List<TicketInfo>, isEngaged: Boolean ->
                isEngaged && offers.any { offer: TicketInfo -> offer.isAtDestination() }
            }
}
