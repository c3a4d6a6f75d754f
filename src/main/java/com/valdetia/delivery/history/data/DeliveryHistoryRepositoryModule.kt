package com.valdetia.delivery.history.data

import dagger.Binds
import dagger.Module
import repository.DeliveryHistoryRepository

/**
 * Binds the delivery history repository implementation to its domain interface.
 */
@Module
internal abstract class DeliveryHistoryRepositoryModule {

    @Binds
    abstract fun bindDeliveryHistoryRepository(impl: DeliveryHistoryRepositoryImpl): DeliveryHistoryRepository
}
