/*
 * Serializable rating summary holding an optional title, message, average rating text and per-star
 * rates.
 */
package app.paperwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.useraccount.data.dto.RatingDetailsDto")
public data class RatingDetailsDto(
    val title: String?,
    val message: String?,
    val avgRating: String?,
    val rates: RatingStarsDto?,
)
