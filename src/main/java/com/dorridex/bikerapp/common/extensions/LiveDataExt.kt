/*
 * Extension helpers that build derived LiveData streams. They cover type and predicate filtering,
 * distinct filtering with custom equality, Flow-based debouncing, merging four sources into a
 * tuple, pairing each value with the previous one, countdown timers, and suspending until enough
 * values arrive. Most helpers wrap the receiver in a MediatorLiveData, or use switchMap to a fresh
 * MutableLiveData for each upstream value. The emit helper picks setValue on the main thread and
 * postValue elsewhere. Several helpers launch work on Dispatchers.Main in scopes they create
 * themselves.
 */
package com.dorridex.bikerapp.common.extensions

import android.location.Location
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import mapevents.CameraChangeEvent
import mapevents.MapEvent
import com.github.musichin.reactivelivedata.combineLatestWith
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.experimental.ExperimentalTypeInference
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * The reified R makes the `is R` check work at runtime. Values of other types are dropped, so the
 * result keeps the last value that matched. addSource needs the main thread.
 */
@MainThread
inline fun <reified R> LiveData<*>.filterType(): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) {
        if (it is R) {
            result.value = it
        }
    }
    return result
}

/**
 * Two events count as equal when both are null, or when they share id and type and their positions
 * are less than 25 metres apart, because distanceTo returns metres. A 10 m camera move with the
 * same id and type is therefore filtered out.
 */
fun LiveData<CameraChangeEvent>.cameraEventDistinct() = customDistinctUntilChanged { old, new ->
    old == null && new == null ||
            old != null && new != null &&
            old.id == new.id && old.type == new.type && old.getAndroidLocation().distanceTo(new.getAndroidLocation()) < 25
}

/**
 * @param equals function, where
 * param old - last non null value in the LiveData or last emission
 * param new - current emission
 * Returns true, if new and old values are the same (filter out new item)
 */
fun <T> LiveData<T>.customDistinctUntilChanged(equals: (old: T?, new: T?) -> Boolean): LiveData<T> {
    // The mediator's own current value serves as "old", so the comparison is always against the
    // last value that passed.
    return MediatorLiveData<T>().apply {
        addSource(this@customDistinctUntilChanged, object : Observer<T> {
            // Lets the first emission through even when it is null.
            var mFirstTime = true

            override fun onChanged(new: T) {
                var old = this@apply.value
                // A value passes on the first emission, when old is null and new is not, or when
                // old is non-null and equals returns false. After the first emission, a null
                // following a null is dropped. For example, with old id=1/type=A and new
                // id=1/type=A, equals returns true and the new value is dropped.
                if (mFirstTime || old == null && new != null || old != null && !equals(old, new)) {
                    mFirstTime = false
                    this@apply.value = new
                }
            }
        })
    }
}

/**
 * Compares only id and type, null-safely. Two nulls compare equal.
 */
fun LiveData<MapEvent>.mapEventDistinct() = customDistinctUntilChanged { old, new ->
    old?.id == new?.id && old?.type == new?.type
}

fun <T> LiveData<T>.debounce(timeoutMillis: Long): LiveData<T> {
    // Goes through toLiveData, so the flow is collected only once the result becomes active. A
    // value is emitted only after timeoutMillis without a newer one.
    return this.asFlow().debounce(timeoutMillis).toLiveData { emit(it) }
}

/**
 * Sets the value directly on the main thread, posts it otherwise.
 */
fun <T> MutableLiveData<T>.emit(value: T?): MutableLiveData<T> {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        setValue(value)
    } else {
        postValue(value)
    }
    return this
}

fun <T1, T2, T3, T4> LiveData<T1>.mergeWiths(
    source2: LiveData<T2>,
    source3: LiveData<T3>,
    source4: LiveData<T4>
): LiveData<NTuple4<T1, T2, T3, T4>> {
    // Each source rebuilds the tuple from the latest values of the other three. Slots whose source
    // has not yet emitted stay null.
    val result = MediatorLiveData<NTuple4<T1, T2, T3, T4>>()
    result.addSource(this) { updateFirst(result, it) }
    result.addSource(source2) { updateSecond(result, it) }
    result.addSource(source3) { updateThird(result, it) }
    result.addSource(source4) { updateFourth(result, it) }
    return result.getAsLiveData()
}

/**
 * Only latitude and longitude are set, so distanceTo compares plain positions.
 */
fun CameraChangeEvent.getAndroidLocation() = Location("Camera").also { l ->
    l.latitude = this.latitude
    l.longitude = this.longitude
}

fun <T> LiveData<T>.withPrevious(): LiveData<PreviousPair<T>> {
    // One holder per call, shared by every observer of the returned LiveData. Values 1 then 2 give
    // (null,1) and then (1,2).
    val previous = object {
        var item: T? = null
    }
    return map {
        withPrevious(it, previous.item).apply {
            previous.item = it
        }
    }
}


/**
 * Each upstream value gets its own source, so a null result from the mapper is still emitted.
 */
fun <X, Y> LiveData<X>.mapNullable(mapper: (X) -> Y): LiveData<Y> = switchMap { x: X ->
    MutableLiveData<Y>().apply {
        emit(mapper(x))
    }
}

/**
 * A null mapper result switches to a source with no value, so observers keep the previous value.
 */
fun <X, Y> LiveData<X>.mapNotNull(mapper: (X) -> Y?): LiveData<Y> = switchMap { x: X ->
    MutableLiveData<Y>().apply {
        mapper(x)?.let { emit(it) }
    }
}

fun <T> LiveData<T>.filter(filter: (T) -> Boolean): LiveData<T> {
    // Rejected values switch to an empty source, so observers keep the last accepted value and see
    // nothing new.
    return switchMap { x: T ->
        MutableLiveData<T>().apply {
            if (filter(x))
                emit(x)
        }
    }
}

fun <T> withPrevious(new: T, old: T?) = PreviousPair(old, new)
typealias PreviousPair<T> = Pair<T?, T>

/**
 * If there are no active observers, adds a no-op forever observer so the receiver stays active.
 * The launch on Main is there because observeForever requires the main thread.
 */
fun <T> LiveData<T>.alwaysActive() = apply {
    if (!hasActiveObservers()) {
        CoroutineScope(Dispatchers.Main).launch {
            observeForever {}
        }
    }
}

fun MutableLiveData<Long>.startCountDownTimer(millisInFuture: Long, interval: Long): MutableLiveData<Long> {
    // Sets the full value once, then subtracts interval on each tick, clamped at 0. With 1000 and
    // 300 it emits 1000, 700, 400, 100, 0, and the last delay is only 100. If millisInFuture <= 0,
    // nothing is emitted.
    CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
        var rem = millisInFuture
        while (rem > 0) {
            if (rem == millisInFuture) {
                value = rem
            }
            delay(min(interval, rem))
            rem = max(rem - interval, 0)
            value = rem
        }
    }
    return this
}

fun startCountDownTimer(millisInFuture: Long, interval: Long): LiveData<Long> {
    val result = MutableLiveData<Long>()
    // Same countdown as the extension above, but it fills a new LiveData.
    CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
        var rem = millisInFuture
        while (rem > 0) {
            if (rem == millisInFuture) {
                result.value = rem
            }
            delay(min(interval, rem))
            rem = max(rem - interval, 0)
            result.value = rem
        }
    }
    return result
}

fun <T> MutableLiveData<T>.notifyObservers() {
    // Re-emits the current value so observers run again even though it has not changed.
    emit(value)
}

@OptIn(ExperimentalTypeInference::class)
fun <T, R> LiveData<T>.liveDataSwitchMap(
    context: CoroutineContext = Dispatchers.IO,
    timeoutInMs: Long = 5000,
    @BuilderInference block: suspend LiveDataScope<R>.(value: T) -> Unit
): LiveData<R> = switchMap {
    // Each upstream value starts a new liveData builder on context, and switchMap drops the
    // previous one. timeoutInMs is how long the block keeps running after losing all observers
    // before it is cancelled.
    liveData(context, timeoutInMs) {
        block(it)
    }
}

fun <T> MutableLiveData<T>.getPostValue() = value

fun <T> MutableLiveData<T>.setPostValue(value: T?) {
    postValue(value)
}

/**
 * Only upcasts the value, with no copy.
 */
fun <T> MutableLiveData<T>.getAsLiveData(): LiveData<T> = this

fun <T> LiveData<T>.refreshWith(refreshHandle: LiveData<*>): LiveData<T> {
    // The combiner discards the refresh value, so refreshHandle acts only as a trigger to re-emit
    // the receiver's latest value.
    return combineLatestWith(refreshHandle) { a, _ -> a }
}

/**
 * Observe the livedata
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T?) -> Unit) {
    // The observer removes itself after its first callback.
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer(value)
            removeObserver(this)
        }
    })
}

/**
 * Observe the livedata
 */
suspend fun <T> LiveData<T>.observeBlocking(
    millis: Long,
    maxSize: Int,
    stopObservingIf: ((T?) -> Boolean)? = null
): List<T?> {
    // Collects non-null values only. Null emissions reach stopObservingIf but are not added.
    val result: MutableList<T?> = ArrayList()
    var observer: Observer<T>? = null

    // Registration and removal are launched on Main because observeForever and removeObserver need
    // the main thread.
    fun startObserving() {
        observer?.let { obs ->
            CoroutineScope(Dispatchers.Main).launch {
                observeForever(obs)
            }
        }
    }

    fun stopObserving() {
        observer?.let { obs ->
            CoroutineScope(Dispatchers.Main).launch {
                removeObserver(obs)
            }
        }
        // Clearing the field makes any later stopObserving call a no-op.
        observer = null
    }

    return try {
        withTimeout(millis) {
            suspendCancellableCoroutine<List<T?>> { continuation ->
                observer = Observer<T> { value ->
                    value?.let { result.apply { add(it) } }
                    // maxSize <= 0 means no size limit, so collection then ends only through the
                    // predicate or the timeout. With maxSize 3, it stops after the third non-null
                    // value.
                    if (0 < maxSize && result.size >= maxSize || stopObservingIf?.invoke(value) == true) {
                        stopObserving()
                        // The isActive check avoids resuming a continuation that was already
                        // resumed or cancelled.
                        if (continuation.isActive)
                            continuation.resume(result) {}
                    }
                }
                // Cancellation, including the timeout, also removes the observer.
                continuation.invokeOnCancellation { stopObserving() }
                startObserving()
            }
        }
    } catch (ex: TimeoutCancellationException) {
        stopObserving()
        result
    }
}

/**
 * Reads the current tuple so the other three slots keep their values. Each setter replaces only
 * its own slot.
 */
private fun <T1, T2, T3, T4> updateFirst(
    result: MediatorLiveData<NTuple4<T1, T2, T3, T4>>,
    newFirst: T1?
) {
    result.value = NTuple4(
        newFirst,
        result.value?.second,
        result.value?.third,
        result.value?.fourth
    )
}

private fun <T1, T2, T3, T4> updateSecond(
    result: MediatorLiveData<NTuple4<T1, T2, T3, T4>>,
    newValue: T2?
) {
    result.value = NTuple4(
        result.value?.first,
        newValue,
        result.value?.third,
        result.value?.fourth
    )
}

private fun <T1, T2, T3, T4> updateThird(
    result: MediatorLiveData<NTuple4<T1, T2, T3, T4>>,
    newValue: T3?
) {
    result.value = NTuple4(
        result.value?.first,
        result.value?.second,
        newValue,
        result.value?.fourth
    )
}

private fun <T1, T2, T3, T4> updateFourth(
    result: MediatorLiveData<NTuple4<T1, T2, T3, T4>>,
    newValue: T4?
) {
    result.value = NTuple4(
        result.value?.first,
        result.value?.second,
        result.value?.third,
        newValue
    )
}

/**
 * Collects the flow while active; each emission cancels the previous collector run.
 */
@OptIn(ExperimentalTypeInference::class)
fun <I, O> Flow<I>.toLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    @BuilderInference collector: suspend MutableLiveData<O>.(I) -> Unit
): MutableLiveData<O> = object : MutableLiveData<O>() {
    // The job is a child of the context's Job, if there is one, so cancelling that parent stops
    // collection.
    val supervisorJob = SupervisorJob(context[Job])
    val scope = CoroutineScope(Dispatchers.Main.immediate + context + supervisorJob)

    // Holds the collector run for the latest item.
    var job: Deferred<Unit>? = null

    var collectJob: Job? = null

    val self = this

    override fun onActive() {
        // Does not restart when a value already exists or collection is still running.
        if (value != null || collectJob?.isActive == true)
            return
        collectJob = scope.launch {
            this@toLiveData.collect { value ->
                job?.cancel()
                job = async(Dispatchers.Main) {
                    collector(
                        self,
                        value
                    )
                }
            }
        }
    }

    // Cancels only the current collector run. collectJob keeps collecting the flow.
    override fun onInactive() {
        super.onInactive()
        job?.cancel()
    }
}
