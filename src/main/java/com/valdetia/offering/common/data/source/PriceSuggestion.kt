package com.valdetia.offering.common.data.source

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import app.model3.Currency
import app.model3.Id
import kotlin.time.Duration

/**
 * Represents a price suggestion for an offer.
 *
 * This class contains information about a suggested price for an offer,
 * along with metadata about when the suggestion was made and how long it remains valid.
 *
 * @property id The unique identifier of the price suggestion.
 * @property price The suggested price amount.
 * @property orderId The ID of the order this suggestion is for.
 * @property suggestionTime The time when the suggestion was made.
 * @property validityDuration How long the suggestion remains valid after it's made.
 * @property remainingSuggestions How many suggestions are still left.
 */
@Serializable
data class PriceSuggestion(
    val id: Id,
    val price: Currency,
    val orderId: Id,
    val suggestionTime: Instant,
    val validityDuration: Duration,
    val remainingSuggestions: Int,
) {
    /**
     * Calculates the expiry time of this price suggestion.
     *
     * @return The instant when this suggestion will no longer be valid.
     */
    fun getExpiryTime(): Instant = suggestionTime + validityDuration
}
