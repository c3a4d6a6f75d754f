/*
 * Turns the process-wide lifecycle into a stream of foreground and background states. Lifecycle
 * events are filtered to ON_START and ON_STOP, mapped to ApplicationRunningState, and repeats are
 * dropped.
 */
package com.valdetia.biker.domain

import androidx.lifecycle.Lifecycle
import javax.inject.Inject
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.eventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class GetApplicationRunningStateStreamUseCase @Inject constructor() {

    operator fun invoke(): Flow<ApplicationRunningState> = getLifecycleEventFlow()
        .filter(::isStateChangeEvent)
        .map(::toRunningState)
        .distinctUntilChanged()

    /**
     * Reads the lifecycle of the whole process, not of a single activity.
     */
    fun getLifecycleEventFlow(): Flow<Lifecycle.Event> =
        ProcessLifecycleOwner.get().lifecycle.eventFlow

    private fun isStateChangeEvent(event: Lifecycle.Event): Boolean = when (event) {
        Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP -> true
        else -> false
    }

    /**
     * Runs only after isStateChangeEvent has passed the event, so invoke never reaches the error
     * branch.
     */
    private fun toRunningState(event: Lifecycle.Event): ApplicationRunningState = when (event) {
        Lifecycle.Event.ON_START -> ApplicationRunningState.RunningInForeground
        Lifecycle.Event.ON_STOP -> ApplicationRunningState.RunningInBackground
        else -> error("$event is unknown event!")
    }

}
