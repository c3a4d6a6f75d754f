/*
 * Passes each value unchanged to a wrapped collector, so toSafeFlow can re-emit upstream values.
 */
package com.dorridex.bikerapp.common.extensions

import kotlinx.coroutines.flow.FlowCollector

internal class ForwardingCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(value)
    }
}
