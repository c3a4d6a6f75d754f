/*
 * Groups the banks eligible for instant cash-out with an optional hint; the bank list may be
 * empty.
 */
package app.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.domain.model.feature.wallet.InstantCashOutEligibleBanks")
data class InstantCashOutEligibleBanks(
    val hint: String?,
    val banks: List<Bank>
)
