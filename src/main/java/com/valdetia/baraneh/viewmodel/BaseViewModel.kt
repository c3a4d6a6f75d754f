/*
 * Gives view models preferences and API objects fetched lazily from the root Koin scope, plus an
 * attach/detach cycle. attach() calls registerObservers(), where subclasses subscribe through the
 * protected observe helpers and queue cleanup with onDetach. detach() removes each tracked
 * observer, then runs and clears the queued blocks.
 */
package com.valdetia.baraneh.viewmodel

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.valdetia.baraneh.KoinHolder
import com.valdetia.baraneh.api.AppApi
import com.valdetia.baraneh.util.AppPreferences

abstract class BaseViewModel : ViewModel() {

    /**
     * Resolved on first access, so KoinHolder.koinApp must be set by then or the !! throws.
     */
    val prefs by lazy { KoinHolder.koinApp!!.koin._scopeRegistry.rootScope.get<AppPreferences>() }

    val api by lazy { KoinHolder.koinApp!!.koin._scopeRegistry.rootScope.get<AppApi>() }

    // observers registered with observeForever; removed again in detach()
    private val permanentObservers = arrayListOf<Pair<LiveData<out Any>, Observer<Any>>>()

    private val onDetachBlocks = arrayListOf<() -> Unit>()

    open fun registerObservers() {

    }

    override fun onCleared() {
        super.onCleared()
    }

    @CallSuper
    open fun attach() {
        registerObservers()
    }

    @CallSuper
    open fun detach() {
        permanentObservers.forEach {
            it.first.removeObserver(it.second)
        }
        permanentObservers.clear()
        onDetachBlocks.forEach {
            it()
        }
        onDetachBlocks.clear()
    }

    protected fun <T : Any> LiveData<T>.observe(observer: Observer<T>) {
        @Suppress("UNCHECKED_CAST")
        permanentObservers.add(this to observer as Observer<Any>)
        observeForever(observer)
    }

    protected fun onDetach(block: () -> Unit) = onDetachBlocks.add(block)

    /**
     * A null LiveData is skipped without registering anything.
     */
    protected fun <T : Any> LiveData<T>?.observe(observer: (T) -> Unit) {
        if (this != null) observe(Observer { observer(it) })
    }
}
