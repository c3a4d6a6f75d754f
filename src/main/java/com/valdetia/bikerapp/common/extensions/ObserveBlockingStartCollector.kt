/*
 * Registers the given observer on the owner's LiveData through observeForever, so it stays until
 * removed.
 */
package com.valdetia.bikerapp.common.extensions

import androidx.lifecycle.Observer

internal class ObserveBlockingStartCollector(val observer: Observer<Any?>, val owner: ObserveBlockingStart) {
    operator suspend fun invoke() {
        owner.observeBlocking.observeForever(observer)
    }
}
