/*
 * Pairs a MutableLiveData with one fixed value, is built only through the createWithLiveData
 * extension, and passes that value to updateValue on each invoke.
 */
package com.valdetia.bikerapp.common.extensions

import androidx.lifecycle.MutableLiveData

internal class DebounceCollector private constructor(
    private val liveData: MutableLiveData<Any?>,
    private val value: Any?
) {
    operator fun invoke() {
        liveData.updateValue(value)
    }

    companion object {
        fun MutableLiveData<Any?>.createWithLiveData(value: Any?): DebounceCollector {
            return DebounceCollector(this, value)
        }
    }
}
