/*
 * Extension functions that derive, write or observe LiveData values. Most build a new
 * MediatorLiveData, or a SingleLiveEvent fed through addSource, that subscribes to the receiver
 * and rewrites each value: dropping repeats, replacing null with a default, or turning values into
 * events. Others write from any thread by picking setValue on the main looper and postValue
 * elsewhere, observe a source once under a timeout, or bridge a Flow into LiveData through a
 * main-thread coroutine scope that runs only while observers are active.
 */
package com.valdetia.module.architecture.extensions

import android.os.Looper
import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.valdetia.support.util.SingleLiveEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.BuilderInference
import kotlin.experimental.ExperimentalTypeInference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Force to get the change happened on this live data
 */
public fun <T> MutableLiveData<T>.changed(): Unit = value.let { value = it }

public fun <LD, T> childMirror(liveData: MutableLiveData<LD>, prop: KMutableProperty1<LD, T>): LiveDataChildMirror<LD, T> =
    LiveDataChildMirror(liveData, prop)

@Suppress("UNCHECKED_CAST")
public fun <T> LiveData<T>.customDistinctUntilChanged(equals: (T, T) -> Boolean): LiveData<T> {
    val outputLiveData = MediatorLiveData<T>()

    outputLiveData.addSource(this, object : Observer<T> {

        // Kept per observer, so the first emission passes whatever its value, including null.
        var mFirstTime = true

        override fun onChanged(currentValue: T) {
            val previousValue = outputLiveData.value
            // Compares against the output's current value; after the first emission two nulls in a
            // row are dropped, and equals is never handed a null previous value, e.g. output "a"
            // then source "a" is dropped when equals("a","a") is true.
            if (mFirstTime
                || previousValue == null && currentValue != null
                || previousValue != null && !equals.invoke(previousValue, currentValue)
            ) {
                mFirstTime = false
                outputLiveData.value = currentValue
            }
        }
    })

    return outputLiveData
}

/**
 * Sets or posts [t] depending on the current thread, see [setOrPostValue]
 */
public fun <T> MutableLiveData<T>.emit(t: T? = null): Unit = setOrPostValue(t)

/**
 * Returns value of [MutableLiveData] as new generic of [LiveData]
 */
@Suppress("UNCHECKED_CAST")
public fun <T1, T2> MutableLiveData<T1>.mirror(): MutableLiveData<T2> = MirroredLiveData<T1, T2>(this) as MutableLiveData<T2>

@Suppress("USELESS_CAST")
public fun LiveData<Boolean?>.nullToFalse(): LiveData<Boolean> {

    // preFill false makes the result hold false at once, before the source emits, and every later
    // null becomes false.
    val r = this.unwrapNull(false as Boolean, false)

    return r
}

public fun <T> LiveData<T>.observeOnceFor(
    timeout: Long,
    onFailCallback: (() -> Unit)? = null,
    observer: (T) -> Unit
) {

    class SingleObserver<T>(private val source: LiveData<T>, private val observer: (T) -> Unit) : Observer<T> {

        var removed = AtomicBoolean(false)

        override fun onChanged(t: T) {
            observer(t)
            removeMe()
        }

        @UiThread
        @Synchronized
        fun removeMe(): Boolean {
            // getAndSet lets removal happen once, whether a value or the timeout gets there first;
            // the result tells the caller which one won.
            return if (!removed.getAndSet(true)) {
                source.removeObserver(this)
                true
            } else {
                false
            }
        }
    }

    val so = SingleObserver(this, observer)
    // observeForever has no lifecycle owner, so removeMe is the only thing that detaches this
    // observer; if the source already holds a value it is delivered at once.
    this.observeForever(so)
    GlobalScope.launch(Dispatchers.Main) {
        delay(timeout)
        // Runs on the main thread as removeObserver requires; when a value arrived before the
        // delay ended, removeMe returns false and onFailCallback is skipped.
        if (so.removeMe()) {
            onFailCallback?.invoke()
        }
    }
}

/**
 * A Safe call for [MutableLiveData.postValue] where first it checks if its on main thread or not.
 * if we are in main thread the setValue
 * else it will postValue
 *
 */
public fun <T> MutableLiveData<T>.setOrPostValue(t: T? = null): Unit =
    when (Looper.myLooper()) {
        // A thread without a looper returns null here and falls to postValue, which defers the
        // write; several posts before it runs deliver only the last value.
        Looper.getMainLooper() -> {
            value = t
        }
        else ->
            postValue(t)
    }

/**
 * Collects the flow while active; each emitted value cancels the previous collector run.
 */
@OptIn(ExperimentalTypeInference::class)
public fun <I, O> Flow<I>.toLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    @BuilderInference collector: suspend (MutableLiveData<O>, I) -> Unit
): MutableLiveData<O> =
    object : MutableLiveData<O>() {

        // Inside launch this refers to the coroutine scope, so the LiveData is captured here for
        // the collector.
        val self = this

        // Parented to any Job in context, so cancelling that job also stops collection.
        val supervisorJob = SupervisorJob(context[Job])

        val scope = CoroutineScope(Dispatchers.Main.immediate + context + supervisorJob)

        var job: Deferred<Unit>? = null

        var collectJob: Job? = null

        override fun onActive() {

            // Collection starts while value is null, or again if it was stopped on inactive; once a
            // value is set and collection has not been stopped, later activations do not collect again.
            if (this.value != null && collectJob?.isCancelled != true) {
                return
            }

            collectJob = scope.launch {
                this@toLiveData.collect {
                    // Each new item cancels the previous collector run, so only the latest item's
                    // run completes.
                    job?.cancel()
                    job = async(Dispatchers.Main) { collector(self, it) }
                }
            }
        }

        override fun onInactive() {
            super.onInactive()

            // Both are cancelled so nothing writes while no observer is active.
            job?.cancel()
            collectJob?.cancel()
        }
    }

public fun <T> LiveData<T>.toLiveEvent(): SingleLiveEvent<T> {

    val result = SingleLiveEvent<T>()

    result.addSource(this) { t ->
        result.value = t
    }

    return result
}

public fun <T> LiveData<T>.toVoidLiveEvent(): SingleLiveEvent<Void> {

    val result = SingleLiveEvent<Void>()

    result.addSource(this) {
        // Every source change becomes a null event, carrying only the fact that it happened.
        result.value = null
    }

    return result
}

public fun <T> LiveData<T?>.unwrapNull(defaultVal: T, preFill: T? = null): LiveData<T> {

    val result = MediatorLiveData<T>()

    // A null preFill leaves the result unset until the source first emits.
    if (preFill != null) {
        result.value = preFill
    }

    result.addSource(this, object: Observer<T?> {
        override fun onChanged(o: T?) {
            result.value = when(o) {
                null -> defaultVal
                else -> o
            }
        }

    })

    return result
}
