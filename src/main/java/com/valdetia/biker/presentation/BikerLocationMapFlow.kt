/*
 * Turns a Success location flow into Unit ticks, and each tick comes only after its location has
 * updated the UI state.
 */
package com.valdetia.biker.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import location2.LocationState

class BikerLocationMapFlow(
    private val flow: Flow<LocationState.Success>,
    private val model: MainViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(BikerLocationMapCollector(collector, model))
    }
}
