package com.valdetia.shift.data

import com.valdetia.shift.domain.ShiftRepository
import dagger.Binds
import dagger.Module

/**
 * Binds the shift data layer's repository implementation to its domain interface.
 */
@Module
internal abstract class ShiftRepositoryModule {

    @Binds
    abstract fun bindShiftRepository(impl: ShiftRepositoryImpl): ShiftRepository
}
