package app.offering.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The deny option of an offer ("do"): whether the biker may deny it, and after how many seconds.
 */
@Serializable
@SerialName("com.valdetia.offering.common.data.dto.DenyDto")
data class DenyDto(
    @SerialName("e")
    val enabled: Boolean,
    @SerialName("d")
    val delay: Long,
)
