/*
 * Builds a StackedOffersUiModel from a StackedOffer, taking the id from getStackId and copying
 * badges, times and priority from the stack. The caller supplies how each inner OnDemandOffer
 * becomes an OfferUiModel, so this mapper needs no dependencies.
 */
package app.offer.ui

import app.domain.model.StackedOffer
import app.domain.model.OnDemandOffer
import app.domain.model.getStackId

class StackedOffersUiModelMapper {
    fun toStackedOffersUiModel(
        offer: StackedOffer,
        offerTransformer: (OnDemandOffer) -> OfferUiModel
    ): StackedOffersUiModel {
        // Inner offers keep their order, and an empty stack gives an empty list.
        return StackedOffersUiModel(
            id = offer.getStackId(),
            offers = offer.offers.map(offerTransformer),
            timeToAccept = offer.id,
            badges = offer.badges,
            denyConfig = offer.destination,
            receivedTime = offer.createdAt,
            priceBadge = offer.priceBadge,
            acceptBadge = offer.acceptBadge,
            remainingOffersBadge = offer.remainingOffersBadge,
            priority = offer.priority
        )
    }
}
