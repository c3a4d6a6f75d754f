/*
 * Serializable cash-out settings: a title, an enable flag, optional notes and the nested group of
 * banks eligible for instant cash-out.
 */
package app.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.domain.model.feature.wallet.CashOutConfig")
data class CashOutConfig(
    val title: String,
    val isEnable: Boolean,
    val notes: String?,
    val eligibleBanks: InstantCashOutEligibleBanks
)
