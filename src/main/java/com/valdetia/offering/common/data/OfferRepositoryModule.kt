package com.valdetia.offering.common.data

import com.valdetia.offering.common.domain.OfferManager
import dagger.Binds
import dagger.Module

/**
 * Offers are managed by the offer repository.
 */
@Module
internal abstract class OfferRepositoryModule {

    @Binds
    abstract fun bindOfferManager(impl: OfferRepositoryImpl): OfferManager
}
