package com.dorridex.bikerapp.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the screens' view models that Hilt builds (their fragments' Hilt_* bases and
 * BikerBaseFragment take a VM of this type). Unlike [BaseViewModel], it looks nothing up in Koin:
 * each view model takes what it needs through its constructor.
 */
abstract class BaseViewModel2 : ViewModel(), LifecycleOwner {
    /** Subscriptions the view model holds; disposed when it is cleared. */
    protected val disposables = CompositeDisposable()

    private val observers = ArrayList<Pair<LiveData<*>, Observer<*>>>()

    /** Observes [liveData] for as long as the view model lives. */
    protected fun <T> observe(liveData: LiveData<T>, observer: (T) -> Unit) {
        val liveObserver = Observer<T> { observer(it) }
        liveData.observeForever(liveObserver)
        observers += liveData to liveObserver
    }

    /** Resumed from its first read until the view model is cleared (as [BaseViewModel]'s). */
    private var lifecycleRegistry: LifecycleRegistry? = null

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
            ?: LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }.also { lifecycleRegistry = it }

    @Suppress("UNCHECKED_CAST")
    override fun onCleared() {
        observers.forEach { (liveData, observer) -> (liveData as LiveData<Any?>).removeObserver(observer as Observer<Any?>) }
        observers.clear()
        disposables.dispose()
        lifecycleRegistry?.currentState = Lifecycle.State.DESTROYED
        super.onCleared()
    }
}
