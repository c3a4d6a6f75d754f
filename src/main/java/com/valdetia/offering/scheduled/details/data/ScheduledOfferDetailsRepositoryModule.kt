package com.valdetia.offering.scheduled.details.data

import dagger.Binds
import dagger.Module
import repository.ScheduledOfferDetailsRepository

/**
 * Scheduled offer details are read through the scheduled details repository.
 */
@Module
internal abstract class ScheduledOfferDetailsRepositoryModule {

    @Binds
    abstract fun bindScheduledOfferDetailsRepository(
        impl: ScheduledMitaFenDetailsRepositoryImpl
    ): ScheduledOfferDetailsRepository
}
