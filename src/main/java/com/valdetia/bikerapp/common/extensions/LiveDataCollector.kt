/*
 * Collects a flow for OnActiveCollect and hands each emitted value to a new ToLiveDataEmit, which
 * it runs before returning.
 */
package com.valdetia.bikerapp.common.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LiveDataCollector(
    val onActive: OnActiveCollect,
    val scope: CoroutineScope
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        ToLiveDataEmit(value, this).invoke()
    }

}
