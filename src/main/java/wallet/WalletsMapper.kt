/*
 * Maps every wallet, giving null if the list or any wallet fails.
 */
package wallet

import com.valdetia.wallet.domain.model.wallet.WalletModel

fun WalletsResponse.toWalletModels(): List<WalletModel>? {
    return wallets?.map { it.toWalletModel() ?: return null }
}
