package app.offer.model

import app.model3.Id

/**
 * Extracts the identifier of the offer wrapped in an [OfferWithPolygons] instance.
 *
 * @return The [Id] of the offer contained in this instance
 */
fun OfferWithPolygons.getOfferId(): Id = offer.id
