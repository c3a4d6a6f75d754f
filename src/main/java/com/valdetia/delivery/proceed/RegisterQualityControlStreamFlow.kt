/*
 * Cold flow passing each collection of the untyped source through a new
 * RegisterQualityControlStreamFlowCollector that wraps the caller's collector.
 */
package com.valdetia.delivery.proceed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegisterQualityControlStreamFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(
            RegisterQualityControlStreamFlowCollector(collector)
        )
    }
}
