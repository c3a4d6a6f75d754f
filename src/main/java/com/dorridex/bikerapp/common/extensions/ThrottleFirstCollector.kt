/*
 * Passes a value on only when no window job is active, then starts a job that stays active for
 * windowDuration. Values that arrive during that time are dropped.
 */
package com.dorridex.bikerapp.common.extensions

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ThrottleFirstCollector<T>(
    private val job: Ref.ObjectRef<Job>,
    private val collector: FlowCollector<T>,
    private val scope: CoroutineScope,
    private val windowDuration: Long,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // if within the window, skip emit
        if (job.element.isActive) return

        collector.emit(value)
        // The window starts after the downstream emit returns. With 500 ms, values at 0, 200 and
        // 600 ms let 0 and 600 through.
        job.element = scope.launch {
            delay(windowDuration)
        }
    }
}
