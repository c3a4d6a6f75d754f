package com.valdetia.delivery.proceed

import dagger.Binds
import dagger.Module

/**
 * Binds the delivery repository implementation to its interface.
 */
@Module
abstract class DeliveryRepositoryModule {

    @Binds
    abstract fun bindProceedDeliveryRepository(impl: DeliveryRepositoryImpl): ProceedDeliveryRepository
}
