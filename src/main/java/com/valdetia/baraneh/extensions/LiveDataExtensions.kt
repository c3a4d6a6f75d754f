package com.valdetia.baraneh.extensions

import android.os.Looper
import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import com.valdetia.support.util.SingleLiveEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.BuilderInference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.experimental.ExperimentalTypeInference
import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Extension function to set or post value, depending on the calling thread
 */
fun <T> MutableLiveData<T>.setOrPostValue(value: T? = null) {
    // setValue is only allowed on the main thread; postValue hands off to it, and several posts
    // before it runs deliver just the last value.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}

/**
 * Extension function to emit value (alias for setOrPostValue)
 */
@OptIn(ExperimentalTypeInference::class)
@BuilderInference
fun <T> MutableLiveData<T>.emit(value: T? = null) = setOrPostValue(value)

/**
 * Extension function to observe value once with timeout
 */
fun <T> LiveData<T>.observeOnceFor(
    timeout: Long,
    onFailCallback: (() -> Unit)? = null,
    observer: (T) -> Unit
) {
    val obs = object : Observer<T> {
        var removed = AtomicBoolean(false)

        @UiThread
        @Synchronized
        fun removeMe(): Boolean {
            var returnValue = false
            // getAndSet lets only the first caller remove the observer and get true, so a value
            // and the timeout can't both win.
            if (!removed.getAndSet(true)) {
                removeObserver(this)
                returnValue = true
            }
            return returnValue
        }

        override fun onChanged(value: T) {
            observer(value)
            removeMe()
        }
    }

    observeForever(obs)

    GlobalScope.launch(Dispatchers.Main) {
        delay(timeout)
        // The timer keeps running after a value arrives; here it finds the observer already
        // removed and skips the failure callback.
        if (obs.removeMe()) {
            onFailCallback?.invoke()
        }
    }
}

fun <LD, T> childMirror(liveData: MutableLiveData<LD>, prop: KMutableProperty1<LD, T>): LiveDataChildMirror<LD, T> {
    return LiveDataChildMirror(liveData, prop)
}

fun <T, R> MutableLiveData<T>.mirror(): MutableLiveData<R> = MirroredLiveData<T, R>(this)

/**
 * Extension function to provide default value for nullable LiveData
 */
fun <T> LiveData<T>.unwrapNull(default: T, initialValue: T? = null): LiveData<T> {
    val mediatorLiveData: MediatorLiveData<T> = MediatorLiveData<T>()
    // A null initialValue leaves the mediator unset until the source emits.
    if (initialValue != null) {
        mediatorLiveData.setValue(initialValue)
    }
    mediatorLiveData.addSource(this) { value -> mediatorLiveData.setValue(value ?: default) }
    return mediatorLiveData
}

/**
 * Extension function for Boolean LiveData to provide default false value
 */
fun LiveData<Boolean>.nullToFalse(): LiveData<Boolean> = unwrapNull(false, false)

/**
 * Extension function to convert LiveData to SingleLiveEvent
 */
fun <T> LiveData<T>.toLiveEvent(): SingleLiveEvent<T> {
    return SingleLiveEvent<T>().also { liveEvent ->
        liveEvent.addSource(this) { liveEvent.value = it }
    }
}

/**
 * Extension function to convert LiveData to SingleLiveEvent of Void
 */
fun <T> LiveData<T>.toVoidLiveEvent(): SingleLiveEvent<Void?> {
    return SingleLiveEvent<Void?>().also { liveEvent ->
        liveEvent.addSource(this) { liveEvent.value = null }
    }
}

/**
 * Extension function to re-dispatch the current value to observers
 */
fun <T> MutableLiveData<T>.changed() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        // Assigning the same value re-dispatches it to active observers.
        value = value
    } else {
        postValue(value)
    }
}

/**
 * Extension function to convert [Flow] values into a [LiveData] through [collector].
 */
@OptIn(ExperimentalTypeInference::class)
fun <I, O> Flow<I>.toLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    @BuilderInference collector: suspend MutableLiveData<O>.(I) -> Unit,
): MutableLiveData<O> {
    return object : MutableLiveData<O>() {
        val self = this
        var job: Deferred<Unit>? = null
        var collectJob: Job? = null
        /**
         * Child of the caller's Job, so cancelling that Job stops collection, while a failing
         * child leaves its siblings running.
         */
        val supervisorJob = SupervisorJob(context[Job])
        val scope = CoroutineScope(Dispatchers.Main.immediate + context + supervisorJob)

        override fun onActive() {
            // A collector still running is kept, so becoming active again doesn't start a
            // second collector.
            if (collectJob?.isActive == true) return
            collectJob = scope.launch {
                this@toLiveData.collect { newValue ->
                    job?.cancel()
                    job = async(Dispatchers.Main) {
                        collector.invoke(self, newValue)
                    }
                }
            }
        }

        override fun onInactive() {
            super.onInactive()
            // This cancels only the pending collector call; the collecting coroutine keeps
            // running, so becoming active again does not restart it.
            job?.cancel()
        }
    }
}

/**
 * Extension function to debounce [LiveData] value.
 */
@OptIn(FlowPreview::class)
fun <T> LiveData<T>.debounce(timeout: Long = 500): MutableLiveData<T> {
    return asFlow()
        .debounce(timeout)
        .toLiveData { value ->
            emit(value)
        }
}

/**
 * Extension function to debounce [LiveData] value and distinct consecutive emissions.
 */
@OptIn(FlowPreview::class)
fun <T> LiveData<T>.debounceAndDistinct(timeout: Long = 500): MutableLiveData<T> {
    return asFlow()
        .debounce(timeout)
        .distinctUntilChanged()
        .toLiveData { value ->
            emit(value)
        }
}

/**
 * Extension function to distinct consecutive emissions.
 */
fun <T> LiveData<T>.customDistinctUntilChanged(equals: (old: T?, new: T?) -> Boolean): LiveData<T> {
    val result = MediatorLiveData<T>()

    result.addSource(this, object : Observer<T> {
        var mFirstTime = true

        override fun onChanged(x: T) {
            val previous = result.value
            // The first value always passes, even null; later a null after null is dropped, and
            // equals decides when there is a previous value.
            if (mFirstTime
                || previous == null && x != null
                || previous != null && !equals.invoke(previous, x)) {
                mFirstTime = false
                result.value = x
            }
        }
    })

    return result
}
