// Stand-in for reactivelivedata (com.github.musichin.reactivelivedata), not served by the registry: LiveData operators written from the callers.
@file:JvmName("ReactiveLiveData")

package com.github.musichin.reactivelivedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

private object Unset

/** Emits the pair of latest values once both sources have emitted. */
fun <A, B> LiveData<A>.combineLatestWith(other: LiveData<B>): LiveData<Pair<A, B>> =
    combineLatestWith(other) { a, b -> Pair(a, b) }

/** Emits combiner(latest of this, latest of other) once both sources have emitted. */
fun <A, B, R> LiveData<A>.combineLatestWith(other: LiveData<B>, combiner: (A, B) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    var first: Any? = Unset
    var second: Any? = Unset
    fun emit() {
        if (first !== Unset && second !== Unset) {
            @Suppress("UNCHECKED_CAST")
            result.value = combiner(first as A, second as B)
        }
    }
    result.addSource(this) { first = it; emit() }
    result.addSource(other) { second = it; emit() }
    return result
}

/** Emits every value of this and of the others. */
fun <T> LiveData<out T>.mergeWith(vararg others: LiveData<out T>): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this) { result.value = it }
    for (other in others) result.addSource(other) { result.value = it }
    return result
}

/** Emits the values that pass the predicate. */
fun <T> LiveData<T>.filter(predicate: (T) -> Boolean): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this) { if (predicate(it)) result.value = it }
    return result
}

/** Emits the values that are not null. */
fun <T : Any> LiveData<T?>.filterNotNull(): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this) { if (it != null) result.value = it }
    return result
}

/** Emits transform(value) for every value. */
fun <T, R> LiveData<T>.map(transform: (T) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { result.value = transform(it) }
    return result
}

/** Emits a value only when it differs from the previous one. */
fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    val result = MediatorLiveData<T>()
    var last: Any? = Unset
    result.addSource(this) { if (last === Unset || last != it) { last = it; result.value = it } }
    return result
}
