package com.valdetia.support.util

import android.os.Looper
import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import io.sentry.android.core.SentryLogcatAdapter

/**
 * instead of MutableLiveData , this class can guarantee you a single observer will receive
 * a new emitted value once.
 */
open class SingleLiveEvent<T> : MediatorLiveData<T>() {

    private val observers = ArraySet<ObserverWrapper<in T>>()

    /** if you call this function from a thread other than UI thread , it will handle posting to the main thread.
     * But if you need to emit a value to choose specific thread , just don't use this function (emit) and use
     * postValue or setValue functions to handle threading */
    fun emit(value: T? = null) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
            return
        }
        // postValue later runs the overridden setValue on the main thread, so wrappers are still
        // marked pending.
        postValue(value)
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Callers keep the unwrapped observer, so removeObserver matches on wrapper.observer to
        // find it.
        ObserverWrapper(
            observer
        ).also {
            observers.add(it)
            super.observe(owner, it)
        }
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        ObserverWrapper(
            observer
        ).also {
            observers.add(it)
            super.observeForever(it)
        }
    }

    // here's trying to remove the same observer as soon as the first one occurs.
    // the observer itself is removed afterwards as well.
    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        SentryLogcatAdapter.w("removeObserver", "remove called , size: ${observers.size}")
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer || wrapper == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                SentryLogcatAdapter.w("removeObserver", "operation normal called , size: ${observers.size}")
                break
            }
        }
        super.removeObserver(observer)
        SentryLogcatAdapter.w("SingleLiveEvent", "Abnormal state reached , size: ${observers.size}")
    }

    /**
     * Every wrapper is marked pending before super.setValue dispatches, so each observer gets this
     * value once; a later redelivery of the same value, such as on lifecycle restart, finds
     * pending false and is dropped.
     */
    @MainThread
    override fun setValue(value: T?) {
        with(observers.iterator()) {
            forEach {
                it.newValue()
            }
        }
        super.setValue(value)
    }

    class ObserverWrapper<T>(val observer: Observer<T>) : Observer<T> {

        /**
         * Starts false, so an observer added after a value was set does not receive that earlier
         * value on attach.
         */
        private var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }

        fun newValue() {
            pending = true
        }
    }
}
