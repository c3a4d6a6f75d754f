package app.paperwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable; the mapper turns a missing count into zero.
 */
@Serializable
@SerialName("com.valdetia.useraccount.data.dto.RatingDto")
public data class RatingDto(
    val count: Int?,
    // The JSON key is plural while the property is singular.
    @SerialName("comments")
    val comment: String?,
)
