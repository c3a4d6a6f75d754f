/*
 * Serializable pair of an offer id and its price suggestion config, carried as navigation
 * parameters.
 */
package com.valdetia.offering.ondemand.presenter

import app.model3.Id
import com.valdetia.offering.ondemand.domain.PriceSuggestionConfig
import kotlinx.serialization.Serializable

@Serializable
data class PriceSuggestionNavigationParameters(
    val offerId: Id,
    val config: PriceSuggestionConfig
)
