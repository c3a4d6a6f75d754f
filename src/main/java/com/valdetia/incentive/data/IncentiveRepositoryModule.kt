package com.valdetia.incentive.data

import app.session.SessionRepository
import dagger.Binds
import dagger.Module

/**
 * Binds the incentive repository implementation to the SessionRepository its use cases inject.
 */
@Module
internal abstract class IncentiveRepositoryModule {

    @Binds
    abstract fun bindIncentiveRepository(impl: IncentiveRepositoryImpl): SessionRepository
}
