/*
 * Serialized form of one cash-out method; its nullable fields leave validation to the domain
 * mapper.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the keys settingDescription, enable and minimumAmountEnabled onto these renamed
 * Kotlin properties.
 */
@Serializable
data class CashOutMethodDto(
    val title: String?,
    val type: String?,
    val notes: String?,
    @SerialName("settingDescription")
    val eligibleBanksHint: String?,
    val eligibleBanks: List<BankDto>?,
    @SerialName("enable")
    val isEnabled: Boolean?,
    val minimumAmount: Double?,
    val maximumAmount: Double?,
    @SerialName("minimumAmountEnabled")
    val isMinimumAmountEnabled: Boolean?
)
