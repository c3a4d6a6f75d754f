/*
 * Wraps the wallet list, read from the JSON key walletsBalance; a missing list stays null.
 */
package wallet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.wallet.data.dto.wallet.WalletsResponse")
data class WalletsResponse(
    @SerialName("walletsBalance")
    val wallets: List<WalletDto>?,
)
