/*
 * Gives view models shared injected preferences and order repositories, a disposable bag and a
 * lifecycle of their own, so LiveData can be observed from the view model itself. The registry
 * starts in RESUMED, so observers are active at once, and onCleared moves it to DESTROYED, which
 * tells LiveData to drop those observers.
 */
package com.dorridex.bikerapp.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.data.repository.ReserveOrderRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.koin.java.KoinJavaComponent.inject

/**
 * BaseViewModel для всех лайфсайкловых событий
 */
abstract class BaseViewModel : ViewModel(), LifecycleOwner {
    val prefs by inject<AppPreferences>(AppPreferences::class.java)
    val orderRepo by inject<OrderRepository>(OrderRepository::class.java)
    val reserveOrderRepo by inject<ReserveOrderRepository>(ReserveOrderRepository::class.java)
    @JvmField
    val compositeDisposable = CompositeDisposable()

    /**
     * Subscriptions added here stay alive until onCleared disposes the bag; anything added after
     * that is disposed at once.
     */
    internal fun autoDispose(block: () -> Disposable) {
        compositeDisposable.add(block())
    }

    /**
     * Protected functions
     */
    protected fun LiveData<Any?>.observeLiveData(observer: (Any?) -> Unit) =
            observe(this@BaseViewModel) { observer(it) }

    /**
     * LifecycleOwner - BEGIN
     */
    private var lifecycleRegistry: LifecycleRegistry? = null

    override val lifecycle: Lifecycle
        get() {
        // The registry is built only on first access, so onCleared's safe call skips it when
        // nothing ever asked for the lifecycle.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = LifecycleRegistry(this).apply {
                currentState = Lifecycle.State.RESUMED
            }
        }
        return lifecycleRegistry!!
    }

    override fun onCleared() {
        super.onCleared()
        lifecycleRegistry?.currentState = Lifecycle.State.DESTROYED
        compositeDisposable.dispose()
    }
}
