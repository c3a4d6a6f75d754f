/*
 * Cold flow of outdated-delivery ids: each collect reads the source through a new
 * OutdatedDeliveryIdCollector; null means none.
 */
package com.valdetia.delivery.proceed

import app.model3.Id
import com.valdetia.delivery.proceed.model.Delivery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OutdatedDeliveryIdFlow(
    private val source: Flow<List<Delivery>>
) : Flow<Id?> {
    override suspend fun collect(collector: FlowCollector<Id?>) {
        source.collect(OutdatedDeliveryIdCollector(collector))
    }
}
