/*
 * Holds serializable price limits and moves a price one step down or up, by a fixed amount or by a
 * percentage. The result is clamped to minPrice and maxPrice.
 */
package com.valdetia.offering.ondemand.domain

import kotlinx.serialization.Serializable
import app.model3.Currency

@Serializable
class PriceAdjustmentConfig(

    val step: Currency,

    val mode: Mode,

    val minPrice: Currency,

    val maxPrice: Currency,

    val predefinedPrices: List<Currency>,

    val roundingStep: Currency,

) {
    enum class Mode {
        PERCENTAGE,
        ABSOLUTE,
    }

    fun decreasePrice(price: Currency): Currency {
        val downWardPrice = when (mode) {
            Mode.ABSOLUTE -> price - step
            // Decreasing divides by (1 + step/100), so 100 with step 10 and rounding step 1 gives
            // 90.909…, which rounds to 91.
            Mode.PERCENTAGE -> Currency((price.value / (1 + step.value / 100)).rounded())
        }
        return downWardPrice.coerceAtLeast(minPrice)
    }

    fun increasePrice(price: Currency): Currency {
        val incrementPrice = when (mode) {
            // Absolute results are never rounded; only percentage results go through rounding.
            Mode.ABSOLUTE -> price + step
            Mode.PERCENTAGE -> Currency((price.value * (1 + step.value / 100)).rounded())
        }
        return incrementPrice.coerceAtMost(maxPrice)
    }

    // Rounds to the nearest multiple of roundingStep; a remainder of half a step or more rounds up.
    private fun Double.rounded(): Double {
        val stepValue = roundingStep.value
        // A non-positive rounding step turns rounding off, which also keeps the modulo below from
        // producing NaN.
        if (stepValue <= 0.0) {
            return this
        }
        val precisionLess = this % stepValue

        return if (precisionLess >= stepValue / 2) {
            this + (stepValue - precisionLess)
        } else {
            this - precisionLess
        }
    }
}
