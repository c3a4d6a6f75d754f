package app.offer.model

import app.offer.ui.OrderSummary
import app.model3.Polygon

/**
 * Pairs an [OrderSummary] with the polygons associated with it.
 *
 * @property offer The order summary containing offer details
 * @property polygons List of polygon data associated with this offer
 * @see OrderSummary
 */
data class OfferWithPolygons(
    val offer: OrderSummary,
    val polygons: List<Polygon>,
)
