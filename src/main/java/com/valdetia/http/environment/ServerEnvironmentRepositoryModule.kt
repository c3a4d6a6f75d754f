package com.valdetia.http.environment

import dagger.Binds
import dagger.Module

/**
 * Binds the server environment repository implementation to its interface.
 */
@Module
internal abstract class ServerEnvironmentRepositoryModule {

    @Binds
    abstract fun bindServerEnvironmentRepository(impl: ServerEnvironmentRepositoryImpl): ServerEnvironmentRepository
}
