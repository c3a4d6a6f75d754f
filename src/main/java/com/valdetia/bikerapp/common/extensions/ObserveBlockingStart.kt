/*
 * Attaches the observer held in the shared reference to a LiveData with observeForever. An empty
 * reference makes invoke a no-op.
 */
package com.valdetia.bikerapp.common.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ObserveBlockingStart(
    val observeBlocking: LiveData<Any?>,
    val observer: Ref.ObjectRef<Observer<Any?>?>
) : () -> Unit {
    override operator fun invoke() {
        // The observer is attached on the main thread.
        observer.element?.let {
            // launch returns at once, so the observer may not be attached yet when invoke returns.
            CoroutineScope(Dispatchers.Main).launch {
                ObserveBlockingStartCollector(it, this@ObserveBlockingStart).invoke()
            }
        }
    }
}
