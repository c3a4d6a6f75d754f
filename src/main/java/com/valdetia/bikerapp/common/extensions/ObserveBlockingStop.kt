/*
 * Removes the observer held in the shared reference from its LiveData and empties the reference.
 */
package com.valdetia.bikerapp.common.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ObserveBlockingStop(
    val observeBlocking: LiveData<Any?>,
    val observer: Ref.ObjectRef<Observer<Any?>?>
) : () -> Unit {
    override operator fun invoke() {
        // The observer is removed on the main thread.
        observer.element?.let {
            CoroutineScope(Dispatchers.Main).launch {
                ObserveBlockingStopCollector(it, this@ObserveBlockingStop).invoke()
            }
        }
        // The reference is cleared at once, before the launched removal runs. The observer was
        // captured by let first, so the removal still gets it.
        observer.element = null
    }
}
