package com.valdetia.delivery.awt.data

import app.domain.usecase.MergeUseCase
import dagger.Binds
import dagger.Module

/**
 * Binds the automated-waiting-time repository implementation to the interface its users take.
 */
@Module
internal abstract class AwtRepositoryModule {

    @Binds
    abstract fun bindAwtRepository(impl: AWTRepositoryImpl): MergeUseCase
}
