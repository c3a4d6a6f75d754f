/*
 * Wraps a downstream collector and forwards each emitted ticket list, reduced to the tickets the
 * filter below keeps; InRideOffersFilterFlow installs it.
 */
package com.valdetia.delivery.proceed

import app.domain.model.TicketInfo
import app.domain.model.isAtDestination
import app.domain.model.isPackagePooling
import kotlinx.coroutines.flow.FlowCollector
import remoteconfig.RemoteConfig

class InRideOffersFilterCollector(
    private val collector: FlowCollector<List<TicketInfo>>,
    private val remoteConfig: RemoteConfig
) : FlowCollector<List<TicketInfo>> {
    override suspend fun emit(value: List<TicketInfo>) {
        collector.emit(
            value.filter {
                // Package-pooling tickets always pass; at-destination tickets pass only while the
                // delivery experiment is off.
                it.isPackagePooling() || (
                        !remoteConfig.isDeliveryExperimentEnabled() && it.isAtDestination()
                        )
            }
        )
    }
}
