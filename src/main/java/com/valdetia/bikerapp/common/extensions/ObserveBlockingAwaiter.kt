/*
 * Suspends until a ResumeObserver, built from the continuation and this awaiter, resumes it with a
 * value.
 */
package com.valdetia.bikerapp.common.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ObserveBlockingAwaiter(
    private val observer: Ref.ObjectRef<Observer<Any?>?>,
    val result: List<Any>,
    val maxSize: Int,
    val stopObservingIf: (Any) -> Boolean,
    val stopObserving: ObserveBlockingStop,
    private val startObserving: ObserveBlockingStart
) {
    suspend operator fun invoke(): Any {
        return suspendCancellableCoroutine {
            // Set before startObserving, because ObserveBlockingStart attaches only a non-null
            // element and does nothing otherwise.
            observer.element = ResumeObserver(it, this)
            startObserving()
        }
    }
}
