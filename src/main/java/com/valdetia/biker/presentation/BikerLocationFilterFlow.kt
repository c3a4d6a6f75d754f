/*
 * Wraps a location state flow so its collectors receive only Success states, by routing each
 * collection through the filtering collector.
 */
package com.valdetia.biker.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import location2.LocationState

class BikerLocationFilterFlow(
    private val flow: Flow<LocationState>
) : Flow<LocationState.Success> {
    override suspend fun collect(collector: FlowCollector<LocationState.Success>) {
        flow.collect(BikerLocationFilterCollector(collector))
    }
}
