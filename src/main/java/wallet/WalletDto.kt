/*
 * Carries one wallet's raw JSON fields, all nullable; the mapper rejects wallets lacking balance,
 * withdrawal balance or red threshold, and defaults the top-up minimum.
 */
package wallet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.wallet.data.dto.wallet.WalletDto")
data class WalletDto(
    val balance: Double?,
    val greenThreshold: Double?,
    val isRedThresholdViolated: Boolean?,
    val minTopUpAmount: Double?,
    val redThreshold: Double?,
    val reservedBalance: Double?,
    val walletStatus: String?,
    val walletUseSpace: String?,
    val withdrawalBalance: Double?,
)
