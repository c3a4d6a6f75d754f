/*
 * Serializable wallet settings with a nullable banThreshold double and a nullable cashOut of type
 * CashOutDto.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.data.dto.feature.WalletConfigDto")
data class WalletConfigDto(
    val banThreshold: Double?,
    val cashOut: CashOutDto?
)
