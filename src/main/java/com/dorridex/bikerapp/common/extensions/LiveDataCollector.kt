/*
 * Writes each collected value through the MutableLiveData value setter, which must be called on
 * the main thread.
 */
package com.dorridex.bikerapp.common.extensions

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

internal class LiveDataCollector<T>(
    private val liveData: MutableLiveData<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        liveData.value = value
    }
}
