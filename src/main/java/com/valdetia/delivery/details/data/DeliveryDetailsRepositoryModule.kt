package com.valdetia.delivery.details.data

import app.action2.PairSuspendAction
import app.model3.Id
import dagger.Binds
import dagger.Module
import delivery.details.domain.DeliveryDetails

/**
 * Binds the delivery details repository implementation to the action its use case injects
 * (with the wildcards Kotlin writes into the use case's parameter type).
 */
@Module
internal abstract class DeliveryDetailsRepositoryModule {

    @Binds
    abstract fun bindDeliveryDetailsRepository(
        impl: DeliveryDetailsRepositoryImpl
    ): PairSuspendAction<@JvmWildcard Id, @JvmWildcard Id, @JvmWildcard DeliveryDetails>
}
