package wallet

import domain.WalletModel

fun WalletsResponse.toWalletModels(): List<WalletModel>? {
    // This return exits toWalletModels, so one incomplete wallet makes the whole result null.
    return wallets?.map { it.toWalletModel() ?: return null }
}
