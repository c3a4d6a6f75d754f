/*
 * Immutable state for the price suggestion screen whose defaults come from the config, so the
 * screen starts with the preselected equipment and a bounded price.
 */
package com.valdetia.offering.ondemand.presentation

import com.valdetia.common.presentation.text.UiString
import com.valdetia.offering.ondemand.domain.PriceSuggestionConfig
import app.model3.Currency
import app.model3.Id

/**
 * The price is raised to the minimum first and then capped at the maximum, so base 5 with bounds
 * 10..50 starts at 10, and if the minimum exceeds the maximum the result is the maximum.
 */
@ConsistentCopyVisibility
data class PriceSuggestionUiState internal constructor(
    val config: PriceSuggestionConfig,
    val selectedEquipmentOptionIds: Set<Id> = config.vehicleEquipmentOptions
        .filter { it.isSelected }
        .map { it.id }
        .toSet(),
    // Base price kept within the configured adjustment bounds
    val selectedPrice: Currency = config.basePrice
                .coerceAtLeast(config.adjustmentConfig.minPrice)
                .coerceAtMost(config.adjustmentConfig.maxPrice),
    val isSubmitting: Boolean = false,
    val shouldNavigateBack: Boolean = false,
    val userMessages: List<UiString> = emptyList()
)
