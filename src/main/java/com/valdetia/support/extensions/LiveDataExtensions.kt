/*
 * Bridges LiveData and coroutine Flows and sets values from any thread, assigning directly on the
 * main looper and posting otherwise. A Flow becomes a LiveData that starts collecting when first
 * observed and runs the collector for each emission on the main thread, cancelling the run for the
 * previous emission.
 */
package com.valdetia.support.extensions

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import com.valdetia.support.util.SingleLiveEvent
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Re-emits the current value so that observers are notified again.
 */
fun <T> MutableLiveData<T>.refresh() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = this.value
    } else {
        postValue(this.value)
    }
}

/**
 * Passes a value on only after duration ms with no newer one, then drops repeats of the last
 * value; with 500 ms, updates at 0, 200 and 900 ms emit the 200 ms value at 700 ms and the 900 ms
 * value at 1400 ms.
 */
fun <T> LiveData<T>.debounceAndDistinct(duration: Long = 500L): MutableLiveData<T> = asFlow()
    .debounce(duration)
    .distinctUntilChanged()
    .toLiveData { data: T -> setValueSafely(data) }

/**
 * Allows to set values from any [Thread] to LiveData.
 */
fun <T> MutableLiveData<T>.setValueSafely(value: T) = setOrPostValue(value)

fun <T> MutableLiveData<T>.setOrPostValue(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}

fun <T, D> Flow<T>.toLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    collector: suspend MutableLiveData<D>.(T) -> Unit
): MutableLiveData<D> = object : MutableLiveData<D>() {
    // Made a child of any Job in context, so cancelling that job stops collection, while a failing
    // child leaves the others running.
    val supervisorJob = SupervisorJob(context[Job])
    val scope = CoroutineScope(Dispatchers.Main.immediate + context + supervisorJob)
    var job: Deferred<Unit>? = null
    var collectJob: Job? = null
    val self = this
    override fun onActive() {
        // Collection starts only while no collector is running; becoming active again launches
        // nothing.
        if (collectJob?.isActive == true) return
        collectJob = scope.launch {
            this@toLiveData.collect { emittedValue ->
                job?.cancel()
                job = scope.async(context = Dispatchers.Main) {
                    collector(self, emittedValue)
                }
            }
        }

    }

    override fun onInactive() {
        super.onInactive()
        // Only the current collector run is cancelled; collectJob keeps collecting while no
        // observer is active.
        job?.cancel()
    }

}

fun <T> LiveData<T>.toLiveEvent(): SingleLiveEvent<T> =
    SingleLiveEvent<T>().also {
        it.addSource(this, Observer(it::setValue))
    }
