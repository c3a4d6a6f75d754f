package com.valdetia.support.calrelin.data

import com.valdetia.support.calrelin.domain.CalreLinRepository
import dagger.Binds
import dagger.Module

/**
 * Binds the CalreLin data layer's repository implementation to its domain interface.
 */
@Module
internal abstract class CalreLinRepositoryModule {

    @Binds
    abstract fun bindCalreLinRepository(impl: CalreLinRepositoryImpl): CalreLinRepository
}
