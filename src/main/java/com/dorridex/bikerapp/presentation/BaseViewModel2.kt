package com.dorridex.bikerapp.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the screens' view models that Hilt builds (their fragments' Hilt_* bases and
 * BikerBaseFragment take a VM of this type). Unlike [BaseViewModel], it looks nothing up in Koin:
 * each view model takes what it needs through its constructor.
 */
abstract class BaseViewModel2 : ViewModel() {
    /** Subscriptions the view model holds; disposed when it is cleared. */
    protected val disposables = CompositeDisposable()

    private val observers = ArrayList<Pair<LiveData<*>, Observer<*>>>()

    /** Observes [liveData] for as long as the view model lives. */
    protected fun <T> observe(liveData: LiveData<T>, observer: (T) -> Unit) {
        val liveObserver = Observer<T> { observer(it) }
        liveData.observeForever(liveObserver)
        observers += liveData to liveObserver
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCleared() {
        observers.forEach { (liveData, observer) -> (liveData as LiveData<Any?>).removeObserver(observer as Observer<Any?>) }
        observers.clear()
        disposables.dispose()
        super.onCleared()
    }
}
