/*
 * Emits the current offers while the biker is engaged with a delivery, and an empty list
 * otherwise, recomputing whenever either stream changes.
 */
package com.valdetia.biker.domain

import com.valdetia.delivery.proceed.usecase.IsBikerEngagedWithDeliveryStreamUseCase
import com.valdetia.offering.common.domain.usecase.OfferFlowUseCase
import kotlinx.coroutines.flow.combine

class GetFloatingOffersStreamUseCase(
    private val getOffersStream: OfferFlowUseCase,
    private val isBikerEngagedWithDelivery: IsBikerEngagedWithDeliveryStreamUseCase,
) {
    /**
     * Nothing is emitted until both streams have emitted once; for example, offers [a, b] with
     * engagement false yields an empty list.
     */
    operator fun invoke() =
        getOffersStream.getOfferFlow().combine(
            isBikerEngagedWithDelivery.engagementStream(),
            transform = { offersList, isEngagedWithDelivery -> offersList.takeIf { isEngagedWithDelivery }.orEmpty() }
        )
}
