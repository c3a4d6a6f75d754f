/*
 * Forwards only Success location states to the wrapped collector and silently drops every other
 * state.
 */
package com.valdetia.biker.presentation

import kotlinx.coroutines.flow.FlowCollector
import location2.LocationState

class BikerLocationFilterCollector(
    private val collector: FlowCollector<LocationState.Success>
) : FlowCollector<LocationState> {
    override suspend fun emit(value: LocationState) {
        if (value is LocationState.Success) {
            collector.emit(value)
        }
    }
}
