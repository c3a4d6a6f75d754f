/*
 * Wraps a LiveData as a PrioritizedChainEvent by copying each value through a permanent observer.
 */
package com.dorridex.bikerapp.common.util.chaneevent

import androidx.lifecycle.LiveData

val <T> LiveData<T>.toPrioritizedChainEvent: PrioritizedChainEvent<T>
    get() {
        val event = PrioritizedChainEvent<T>()
        observeForever {
            event.value = it
        }
        return event
    }
