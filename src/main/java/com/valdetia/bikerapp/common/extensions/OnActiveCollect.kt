/*
 * Collects the FlowLiveData's flow and hands each value to a LiveDataCollector built from this
 * object and the given scope.
 */
package com.valdetia.bikerapp.common.extensions

import kotlinx.coroutines.CoroutineScope
import com.dorridex.bikerapp.common.extensions.LiveDataCollector

internal class OnActiveCollect(val liveData: FlowLiveData) {
    suspend operator fun invoke(scope: CoroutineScope) {
        liveData.flow.collect(LiveDataCollector(this, scope))
    }
}
