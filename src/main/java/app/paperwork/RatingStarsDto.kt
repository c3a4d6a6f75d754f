/*
 * Decodes five optional rating buckets keyed RATE_1 to RATE_5; asList reads them in that order and
 * drops the absent ones.
 */
package app.paperwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name replaces the default qualified name.
 */
@Serializable
@SerialName("com.valdetia.useraccount.data.dto.RatingStarsDto")
data class RatingStarsDto(
    @SerialName("RATE_1")
    val rate1: RatingDto?,
    @SerialName("RATE_2")
    val rate2: RatingDto?,
    @SerialName("RATE_3")
    val rate3: RatingDto?,
    @SerialName("RATE_4")
    val rate4: RatingDto?,
    @SerialName("RATE_5")
    val rate5: RatingDto?
)
