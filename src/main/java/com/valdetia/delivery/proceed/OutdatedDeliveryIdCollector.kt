/*
 * Turns each delivery list into the id of its first ongoing delivery that is not up to date, or
 * null when none is, and forwards it.
 */
package com.valdetia.delivery.proceed

import app.model3.Id
import com.valdetia.delivery.proceed.model.Delivery
import com.valdetia.delivery.proceed.model.OngoingDelivery
import kotlinx.coroutines.flow.FlowCollector

class OutdatedDeliveryIdCollector(
    private val collector: FlowCollector<Id?>
) : FlowCollector<List<Delivery>> {
    override suspend fun emit(value: List<Delivery>) {
        collector.emit(
            value.find {
                it is OngoingDelivery && !it.updateStatus.isUpToDate
            }?.id
        )
    }
}
