package com.valdetia.showcase.data

import dagger.Binds
import dagger.Module
import showcase.ShowcaseRepository

/**
 * Binds the showcase repository implementation to its interface.
 */
@Module
abstract class ShowcaseRepositoryModule {

    @Binds
    abstract fun bindShowcaseRepository(impl: ShowcaseRepositoryImpl): ShowcaseRepository
}
