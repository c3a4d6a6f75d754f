/*
 * Serializable navigation route that carries all price suggestion parameters as one pre-encoded
 * string.
 */
package com.valdetia.offering.ondemand.ui

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
internal data class PriceSuggestionDestination(
    val encodedParameters: String
) : Destination
