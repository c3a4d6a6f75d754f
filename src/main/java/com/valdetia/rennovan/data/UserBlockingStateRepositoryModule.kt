package com.valdetia.rennovan.data

import app.blockstate.UserBlockRepository
import dagger.Binds
import dagger.Module

/**
 * Binds the user blocking state repository implementation to its interface.
 */
@Module
internal abstract class UserBlockingStateRepositoryModule {

    @Binds
    abstract fun bindUserBlockRepository(impl: UserBlockingStateRepositoryImpl): UserBlockRepository
}
