/*
 * Exposes the locally stored user account as a SyncSource by passing each call to the local data
 * source, with no network access. The enabled flag maps to the multi-offer receiving setting, not
 * to a field of the account.
 */
package com.valdetia.account.data

import com.valdetia.account.data.source.UserAccountLocalDataSource
import kotlinx.coroutines.flow.Flow
import account.model.UserAccount
import app.data.source.SyncSource
import javax.inject.Inject

internal class UserAccountRepositoryImpl @Inject constructor(
    private val localDataSource: UserAccountLocalDataSource
) : SyncSource<UserAccount> {
    /**
     * The flow is read once at construction, so observe returns the same instance on every call.
     */
    private val flow: Flow<UserAccount?> = localDataSource.dataFlow

    override fun observe(): Flow<UserAccount?> = flow

    override suspend fun isEnabled(): Boolean {
        return localDataSource.isReceivingMultiOfferEnabled()
    }

    override suspend fun setEnabled(isEnabled: Boolean) {
        localDataSource.setReceivingMultiOfferEnabled(isEnabled)
    }

    override suspend fun push(data: UserAccount) {
        return localDataSource.saveAccount(data)
    }

    override suspend fun refresh() = localDataSource.readAccount()

    /**
     * The stored account's credentials, or null when no account is stored.
     */
    override suspend fun sync() = localDataSource.readAccount()?.credentials
}
