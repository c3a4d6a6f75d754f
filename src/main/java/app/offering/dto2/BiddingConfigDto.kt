package app.offering.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Bidding Config DTOs
@Serializable
@SerialName("com.valdetia.offering.ondemand.data.dto.BiddingConfigDto")
internal data class BiddingConfigDto(
    val baseFare: Double?,
    val bidTtl: Int?,
    val equipments: List<EquipmentDto?>?,
    val maxPrice: Double?,
    val minPrice: Double?,
    val priceValue: Double?,
    val priceIncreaseValueType: String?,
    val priceRoundingStep: Double?,
    val priceSteps: List<Double>?
)
