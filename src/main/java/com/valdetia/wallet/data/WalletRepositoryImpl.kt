/*
 * Implements the wallet repository by sending remote calls through WalletRemoteSource and storing
 * boolean flags through WalletLocalDataSource. Remote responses are converted to domain or display
 * models. When a conversion yields nothing usable, some methods throw
 * ApiCallError.InvalidDataError, while others return null or drop the item. Local flags come in
 * writer and reader pairs, so each read reflects the last matching setter call.
 */
package com.valdetia.wallet.data

import javax.inject.Inject
import app.wallet.cashout.CashOutTypeUpdateRequest
import app.wallet.cashout.toDomainModel
import com.valdetia.wallet.domain.model.cashout.CashOutResult
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.GeneralPagingSource
import com.valdetia.common.domain.PageResult
import com.valdetia.wallet.data.source.WalletLocalDataSource
import com.valdetia.wallet.data.source.WalletRemoteSource
import com.valdetia.wallet.domain.model.cashout.CashOutDetails
import com.valdetia.wallet.domain.model.cashout.CashOutType
import walletdata.WalletRepository
import transaction.dto.toDisplayModel
import transaction.dto.toDomain
import wallet.toWalletModels
import app.wallet.sample.Wallet
import com.valdetia.wallet.domain.model.wallet.WalletModel

class WalletRepositoryImpl @Inject constructor(
    private val remoteDataSource: WalletRemoteSource,
    private val localDataSource: WalletLocalDataSource
) : WalletRepository {

    override suspend fun getWalletSummary(): List<Wallet> {
        // Entries whose toDisplayModel returns null are dropped, so the result can be shorter than
        // the remote list, or empty.
        return remoteDataSource.getDriverIncome().mapNotNull { it.toDisplayModel() }
    }

    override suspend fun getWalletLimits(): CashOutResult {
        val response = remoteDataSource.requestInstantCashOut()
        // A null conversion is turned into an exception rather than returned, so callers get
        // either a CashOutResult or a failure.
        return response.toDomainModel()
            ?: throw ApiCallError.InvalidDataError("Invalid instant cash out request response")
    }

    override suspend fun getWalletState(): CashOutDetails? {
        // Returns null when the response has no data body.
        return remoteDataSource.getBikerAccount().data?.toDomainModel()
    }

    override suspend fun setHasPayoutWallet(hasPayoutWallet: Boolean) {
        // Same flag that shouldShowCreditDetailsTooltip reads.
        localDataSource.setIsPayoutWalletAvailable(hasPayoutWallet)
    }

    override suspend fun updateWalletSetting(enabled: Boolean) {
        // Same flag that getWalletHistory reads.
        localDataSource.setIsFirstTimeInstantCashOut(enabled)
    }

    override suspend fun getWalletHistory(): Boolean {
        return localDataSource.getIsFirstTimeInstantCashOut()
    }

    // Each page is fetched from the remote source; a missing body yields an empty page.
    override fun observeRecentTransactions(pageSize: Int) = GeneralPagingSource(
        initialPage = 1
    ) { p, limit ->
        PageResult.create(
            remoteDataSource
                .getTransactionHistory(limit, p)
                .data
                ?.transactions
                ?.map { it.toDomain() }.orEmpty()
        )
    }.newPager(
        pageSize = pageSize
    ).flow

    override suspend fun requestCashOut(type: CashOutType) {
        // The enum constant's name is sent as-is, so renaming a CashOutType constant changes the
        // value sent to the server.
        remoteDataSource.updateBikerAccount(CashOutTypeUpdateRequest(type.name))
    }

    override suspend fun shouldShowCreditDetailsTooltip(): Boolean {
        return localDataSource.isPayoutWalletAvailable()
    }

    override suspend fun getWallets(): List<WalletModel> {
        // The false argument is passed to the remote call unchanged. A null result and an empty
        // list both raise the same InvalidDataError, so a successful return always holds at least
        // one wallet.
        remoteDataSource.getWallets(false).toWalletModels()?.let { model ->
            if (model.isNotEmpty()) {
                return model
            } else {
                throw ApiCallError.InvalidDataError("Invalid wallet response")
            }
        } ?: throw (ApiCallError.InvalidDataError("Invalid wallet response"))
    }

    override suspend fun isCreditDetailsTooltipDismissed(): Boolean {
        // Reads the flag written by updateWalletFlag.
        return localDataSource.isCreditDetailsDisplayed()
    }

    override suspend fun updateWalletFlag(flag: Boolean) {
        localDataSource.setIsCreditDetailsDisplayed(flag)
    }
}
