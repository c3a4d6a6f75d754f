/*
 * Carries the inputs for a price suggestion, plus a start instant and timeout from which its
 * expiry is derived.
 */
package com.valdetia.offering.ondemand.domain

import app.clock.getClock
import app.model3.Currency
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlin.time.Duration

@Serializable
data class PriceSuggestionConfig(
    val basePrice: Currency,
    val adjustmentConfig: PriceAdjustmentConfig,
    val vehicleEquipmentOptions: List<VehicleEquipmentOption>,
    val startedAt: Instant,
    val timeout: Duration,
){
    /**
     * Computed on every read and has no backing field, so it is not serialized.
     */
    val expiresAt get() = startedAt + timeout

    // Time left until expiry, negative once expired
    val remaining get() = expiresAt.minus(Clock.getClock().now())
}
