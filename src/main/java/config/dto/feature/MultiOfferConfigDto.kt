/*
 * Holds two nullable settings: the key enable fills isForced, while maxOfferCount keeps its own
 * name as key.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.config.data.dto.feature.MultiOfferConfigDto")
data class MultiOfferConfigDto(
    @SerialName("enable")
    val isForced: Boolean?,
    val maxOfferCount: Int?
)
