/*
 * Passes one emitted value to the FlowLiveData's transform, along with the scope that the
 * FlowLiveData returns from scope().
 */
package com.valdetia.bikerapp.common.extensions

import com.dorridex.bikerapp.common.extensions.LiveDataCollector

internal class ToLiveDataEmit(
    private val value: Any?,
    private val owner: LiveDataCollector
) {
    internal suspend operator fun invoke() {
        owner.onActive.liveData.transform(owner.onActive.liveData.scope(), value)
    }
}
