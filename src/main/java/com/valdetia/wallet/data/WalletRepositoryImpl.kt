package com.valdetia.wallet.data

import app.wallet.cashout.CashOutTypeUpdateRequest
import cashout.toDomainModel
import cashoutmodel.CashOutResult
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.GeneralPagingSource
import com.valdetia.common.domain.PageResult
import com.valdetia.wallet.data.source.WalletLocalDataSource
import com.valdetia.wallet.data.source.WalletRemoteSource
import com.valdetia.wallet.domain.model.cashout.CashOutInfo
import com.valdetia.wallet.domain.model.cashout.CashOutType
import repository.WalletRepository
import transaction.toDisplayModel
import transaction.toDomain
import wallet.toWalletModels
import app.wallet.sample.Wallet

class WalletRepositoryImpl(
    private val remoteDataSource: WalletRemoteSource,
    private val localDataSource: WalletLocalDataSource
) : WalletRepository {

    override suspend fun getIncomeSummary(): List<Wallet> {
        // Entries whose toDisplayModel() returns null are dropped, so the list may be shorter than
        // the response.
        return remoteDataSource.getDriverIncome().mapNotNull { it.toDisplayModel() }
    }

    override suspend fun sendInstantCashOut(): CashOutResult {
        val response = remoteDataSource.requestInstantCashOut()
        // A null mapping is an error here, unlike getCashOutInfo, which returns null when data is
        // absent.
        return response.toDomainModel()
            ?: throw ApiCallError.InvalidDataError("Invalid instant cash out request response")
    }

    override suspend fun getCashOutInfo(): CashOutInfo? {
        return remoteDataSource.getBikerAccount().data?.toDomainModel()
    }

    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        // Same flag that getCachedTransactions reads.
        localDataSource.setIsPayoutWalletAvailable(enabled)
    }

    override suspend fun setPushEnabled(enabled: Boolean) {
        // Same flag that getCachedBalance reads.
        localDataSource.setIsFirstTimeInstantCashOut(enabled)
    }

    override suspend fun getCachedBalance(): Boolean {
        return localDataSource.getIsFirstTimeInstantCashOut()
    }

    // Each page is fetched from the remote source; a missing body yields an empty page.
    override fun getTransactionHistory(page: Int) = GeneralPagingSource(
        initialPage = 1
    ) { p, limit ->
        PageResult.of(
            remoteDataSource
                .getTransactionHistory(page = p, pageSize = limit)
                .data
                ?.transactions
                ?.map { it.toDomain() }.orEmpty()
        )
    }.newPager(
        page
    ).flow

    override suspend fun updateCashOutType(type: CashOutType) {
        // Sends the enum constant's name, so renaming a CashOutType constant changes the value
        // sent.
        remoteDataSource.updateBikerAccount(CashOutTypeUpdateRequest(type.name))
    }

    override suspend fun getCachedTransactions(): Boolean {
        return localDataSource.isPayoutWalletAvailable()
    }

    override suspend fun getAllWallets(): List<Wallet> {
        // Only a non-null, non-empty list is returned; both null and empty throw the same
        // InvalidDataError.
        remoteDataSource.getWallets().toWalletModels()?.let { model ->
            if (model.isNotEmpty()) {
                return model
            } else {
                throw ApiCallError.InvalidDataError("Invalid wallet response")
            }
        } ?: throw (ApiCallError.InvalidDataError("Invalid wallet response"))
    }

    override suspend fun getLocalWallets(): Boolean {
        // Reads the flag written by setBalanceVisible.
        return localDataSource.isCreditDetailsDisplayed()
    }

    override suspend fun setBalanceVisible(isDisplay: Boolean) {
        localDataSource.setIsCreditDetailsDisplayed(isDisplay)
    }
}
