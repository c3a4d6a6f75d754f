/*
 * Unregisters the given observer from the owner's LiveData with removeObserver when invoked.
 */
package com.valdetia.bikerapp.common.extensions

import androidx.lifecycle.Observer

internal class ObserveBlockingStopCollector(val observer: Observer<Any?>, val owner: ObserveBlockingStop) {
    operator suspend fun invoke() {
        owner.observeBlocking.removeObserver(observer)
    }
}
