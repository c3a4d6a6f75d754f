/*
 * Holds four lists of Long values for offer statistics, serialized by kotlinx.serialization under
 * the short JSON keys set by @SerialName.
 */
package com.valdetia.tracking.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OfferStatsDto (
    @SerialName("distinct") val distinctOffers: List<Long>,
    @SerialName("dropped") val droppedOffers: List<Long>,
    @SerialName("rendered") val renderedOffers: List<Long>,
    @SerialName("shown") val shownOffers: List<Long>,
)
