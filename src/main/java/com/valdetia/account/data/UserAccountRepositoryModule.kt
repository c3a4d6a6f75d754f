package com.valdetia.account.data

import account.model.UserAccount
import app.data.source.SyncSource
import dagger.Binds
import dagger.Module

/**
 * Binds the user account repository implementation to the SyncSource its use cases take.
 */
@Module
internal abstract class UserAccountRepositoryModule {

    @Binds
    abstract fun bindUserAccountSyncSource(impl: UserAccountRepositoryImpl): SyncSource<UserAccount>
}
