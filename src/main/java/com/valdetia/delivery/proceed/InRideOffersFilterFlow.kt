/*
 * Cold flow filtering ticket lists: each collect subscribes to the source again through a fresh
 * InRideOffersFilterCollector that wraps the caller's collector.
 */
package com.valdetia.delivery.proceed

import app.domain.model.TicketInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import remoteconfig.RemoteConfig

class InRideOffersFilterFlow(
    private val source: Flow<List<TicketInfo>>,
    private val remoteConfig: RemoteConfig
) : Flow<List<TicketInfo>> {
    override suspend fun collect(collector: FlowCollector<List<TicketInfo>>) {
        source.collect(
            InRideOffersFilterCollector(
                collector,
                remoteConfig
            )
        )
    }
}
