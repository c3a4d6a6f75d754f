package com.valdetia.support.mytickets.data

import app.action.ActionHandler
import dagger.Binds
import dagger.Module

/**
 * Binds the my-tickets repository implementation to the interface its use cases take.
 */
@Module
internal abstract class MyTicketsRepositoryModule {

    @Binds
    abstract fun bindMyTicketsRepository(impl: MyTicketsRepositoryImpl): ActionHandler
}
