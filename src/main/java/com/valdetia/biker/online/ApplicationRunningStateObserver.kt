/*
 * Keeps a StateFlow<Boolean> in which true means the app is in the background. start seeds the
 * value from the process lifecycle and then keeps it updated from the use case's stream, collected
 * in the caller's scope. Calling start again while that collection is active does nothing.
 */
package com.valdetia.biker.online

import androidx.lifecycle.Lifecycle
import javax.inject.Inject
import androidx.lifecycle.ProcessLifecycleOwner
import com.valdetia.biker.domain.ApplicationRunningState
import com.valdetia.biker.domain.GetApplicationRunningStateStreamUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ApplicationRunningStateObserver @Inject constructor(
    private val getApplicationRunningStateStream: GetApplicationRunningStateStreamUseCase,
) {
    private var job: Job? = null
    private val runningStateFlow = MutableStateFlow(false)
    val runningState: StateFlow<Boolean> = runningStateFlow.asStateFlow()
    fun start(scope: CoroutineScope) {
        synchronized(this) {
            if (job?.isActive == true) return

            // The seed is true when the process lifecycle is below STARTED, so readers get a
            // current value before the stream emits its first state.
            runningStateFlow.value =
                ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(
                    Lifecycle.State.STARTED,
                ).not()

            job = getApplicationRunningStateStream().map {
                it == ApplicationRunningState.RunningInBackground
            }.onEach { isInBackground ->
                runningStateFlow.value = isInBackground
            }.launchIn(scope)
        }
    }
}
