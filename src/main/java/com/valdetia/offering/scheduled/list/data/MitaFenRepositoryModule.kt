package com.valdetia.offering.scheduled.list.data

import app.repository.MitaFenRepository
import dagger.Binds
import dagger.Module

/**
 * The scheduled offers list (available and reserved) is read through the MitaFen repository.
 */
@Module
internal abstract class MitaFenRepositoryModule {

    @Binds
    abstract fun bindMitaFenRepository(impl: MitaFenRepositoryImpl): MitaFenRepository
}
