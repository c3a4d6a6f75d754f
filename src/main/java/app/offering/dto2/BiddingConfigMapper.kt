/*
 * Converts a deserialized bidding configuration into the domain price suggestion config. It fills
 * defaults for optional fields and throws ApiCallError.InvalidDataError when the base fare, the
 * price value or an equipment id is missing. It keeps no state and reads the clock once per call.
 */
package app.offering.dto2

import javax.inject.Inject

import app.clock.getClock
import com.valdetia.common.domain.ApiCallError
import com.valdetia.offering.ondemand.domain.PriceAdjustmentConfig
import com.valdetia.offering.ondemand.domain.PriceSuggestionConfig
import com.valdetia.offering.ondemand.domain.VehicleEquipmentOption
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Clock
import app.model3.Currency
import app.model3.IdParser

internal class BiddingConfigMapper @Inject constructor() {

    fun toDomain(dto: BiddingConfigDto): PriceSuggestionConfig {
        val baseFare = dto.baseFare?.let { Currency(it) }
            ?: throw ApiCallError.InvalidDataError("baseFare is null")

        val priceValue = dto.priceValue?.let { Currency(it) }
            ?: throw ApiCallError.InvalidDataError("price value is null")

        // Only a case-insensitive "percentage" selects percentage mode, so "Percentage" gives
        // PERCENTAGE, while null, "fixed" or any other text falls back to ABSOLUTE.
        val priceIncreaseType = if (dto.priceIncreaseValueType?.lowercase() == "percentage") {
            PriceAdjustmentConfig.Mode.PERCENTAGE
        } else {
            PriceAdjustmentConfig.Mode.ABSOLUTE
        }

        // When fields are absent, minPrice falls back to the base fare, maxPrice to
        // Double.MAX_VALUE so there is no practical upper bound, the predefined prices to an empty
        // list, and the rounding step to 1000.0.
        val priceOptions = PriceAdjustmentConfig(
            step = priceValue,
            mode = priceIncreaseType,
            minPrice = dto.minPrice?.let { Currency(it) } ?: baseFare,
            maxPrice = Currency(dto.maxPrice ?: Double.MAX_VALUE),
            predefinedPrices = dto.priceSteps?.map { Currency(it) } ?: emptyList(),
            roundingStep = dto.priceRoundingStep?.let { Currency(it) } ?: Currency(1000.0)
        )

        // Every entry is mapped, including a null one, and a null id result from toIdOrNull aborts
        // the whole mapping, while a missing name or flag becomes an empty string or false.
        val vehicleOptions = dto.equipments?.map {
            VehicleEquipmentOption(
                id = IdParser.toIdOrNull(it?.id) ?: throw ApiCallError.InvalidDataError("invalid id"),
                name = it?.name ?: "",
                isSelected = it?.isSelectedByDriver ?: false
            )
        } ?: emptyList()

        // startedAt is stamped when this mapping runs, and an absent bidTtl gives a 30-second
        // timeout.
        return PriceSuggestionConfig(
            basePrice = baseFare,
            adjustmentConfig = priceOptions,
            vehicleEquipmentOptions = vehicleOptions,
            startedAt = Clock.getClock().now(),
            timeout = (dto.bidTtl ?: 30).seconds
        )
    }

}
