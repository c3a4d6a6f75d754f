package com.valdetia.delivery.proceed

import dagger.Binds
import dagger.Module
import app.data.source.RemoteFetcher
import atdestination.ReachedMaxConcurrentAtDestinationOrdersProvider
import engagement.ConcurrentDeliveriesAllowanceProvider
import com.valdetia.delivery.proceed.usecase.HasReachedMaxConcurrentAtDestinationOrdersUseCase
import com.valdetia.delivery.proceed.usecase.IsBikerEngagedWithDeliveryStreamUseCase

/**
 * Binds the delivery repository implementation to its interface.
 */
@Module
abstract class DeliveryRepositoryModule {

    @Binds
    abstract fun bindProceedDeliveryRepository(impl: DeliveryRepositoryImpl): ProceedDeliveryRepository

    @Binds
    abstract fun bindBikerEngagement(impl: IsBikerEngagedWithDeliveryStreamUseCase): RemoteFetcher<Boolean>

    @Binds
    abstract fun bindReachedMaxConcurrentAtDestinationOrders(impl: HasReachedMaxConcurrentAtDestinationOrdersUseCase): ReachedMaxConcurrentAtDestinationOrdersProvider

    @Binds
    abstract fun bindConcurrentDeliveriesAllowance(impl: IsBikerEngagedWithDeliveryStreamUseCase): ConcurrentDeliveriesAllowanceProvider
}
