/*
 * Helpers that build a flow whose failures go to a handler, and that copy a flow's values into
 * MutableLiveData from a coroutine.
 */
package com.valdetia.bikerapp.common.extensions

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

fun <T> safeFlow(
    collector: suspend FlowCollector<T>.() -> Unit,
    errorHandler: suspend FlowCollector<T>.(Throwable) -> Unit
): Flow<T> = flow {
    try {
        collector()
    } catch (e: Throwable) {
        // The handler runs inside the same flow, so it can emit fallback values.
        errorHandler(e)
    }
}

fun <T> Flow<T>.toLiveData(mutableLiveData: MutableLiveData<T>, scope: CoroutineScope) {
    scope.launch {
        collect { value ->
            mutableLiveData.value = value
        }
    }
}
