/*
 * Provides coroutine helpers: a channel that counts down remaining time, flows that pass thrown
 * errors to a handler, a throttle that lets through only the first value of each time window, and
 * a bridge from a flow into LiveData. The throttle, LiveData and error-wrapping helpers hand each
 * value to small collector classes that do the emitting.
 */
package com.dorridex.bikerapp.common.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

fun CountDownTimerChannel(
    millisInFuture: Long,
    interval: Long,
    coroutineContext: CoroutineContext = EmptyCoroutineContext
): Channel<Long> {
    // Conflated, so a slow receiver sees only the newest remaining time, and trySend never
    // suspends the countdown.
    val marksTimerChannel = Channel<Long>(Channel.CONFLATED)
    // The scope is built from the given context; with the empty default, launch runs on
    // Dispatchers.Default.
    CoroutineScope(coroutineContext).launch {
        var timerMs = millisInFuture
        while (timerMs > 0) {
            // min caps the last wait: 1000 ms with interval 300 sends 700, 400, 100, then 0 after
            // a 100 ms delay.
            delay(min(interval, timerMs))
            timerMs = max(timerMs - interval, 0)
            marksTimerChannel.trySend(timerMs)
        }
        // Closing ends receivers' iteration after 0 is sent; if millisInFuture is 0 or less, the
        // channel closes with nothing sent.
        marksTimerChannel.close()
    }
    return marksTimerChannel
}


fun <T> safeFlow(
    errorHandler: suspend FlowCollector<T>.(t: Throwable) -> Unit,
    collector: suspend FlowCollector<T>.() -> Unit
) =
    flow<T> {
        try {
            collector()
        } catch (t: Throwable) {
            // The handler runs as this flow's collector, so it can emit fallback values before the
            // flow completes.
            errorHandler(t)
        }
    }

fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> {
    // shared with the collector, which replaces it with a new window job on each emitted value
    val job = Ref.ObjectRef<Job>()
    // A job that has already completed is inactive, so the first value is never throttled.
    job.element = Job().also { it.complete() }
    // Cancelling the pending window when upstream ends keeps coroutineScope from waiting out the
    // remaining delay.
    return onCompletion { job.element.cancel() }
        .let { upstream ->
            flow {
                // The window jobs are children of this scope, so the returned flow completes only
                // after they finish or are cancelled.
                coroutineScope {
                    upstream.collect(ThrottleFirstCollector(job, this@flow, this@coroutineScope, windowDuration))
                }
            }
        }
}

fun <T> Flow<T>.toLiveData(
    mutableLiveData: MutableLiveData<T> = MutableLiveData(),
    scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
): LiveData<T> {
    scope.launch {
        // Setting the value needs the main thread, which the default Main scope provides; the
        // caller's LiveData instance is returned.
        collect(LiveDataCollector(mutableLiveData))
    }
    return mutableLiveData
}

@ExperimentalCoroutinesApi
fun <T> Flow<T>.toSafeFlow(
    errorHandler: suspend FlowCollector<T>.(t: Throwable) -> Unit,
) = flow {
    try {
        // Upstream values go straight to this flow's collector; exceptions thrown while collecting
        // go to errorHandler.
        collect(ForwardingCollector<T>(this))
    } catch (t: Throwable) {
        errorHandler(t)
    }
}
