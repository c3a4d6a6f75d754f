package com.valdetia.loyalty.data

import dagger.Binds
import dagger.Module
import offers.OfferRepository

/**
 * Binds the loyalty repository implementation to the OfferRepository its use cases inject.
 */
@Module
internal abstract class LoyaltyRepositoryModule {

    @Binds
    abstract fun bindLoyaltyRepository(impl: LoyaltyRepositoryImpl): OfferRepository
}
