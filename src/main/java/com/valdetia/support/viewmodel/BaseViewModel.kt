package com.valdetia.support.viewmodel

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.valdetia.support.KoinHolder
import com.valdetia.support.api.ApiResult
import com.valdetia.support.api.SupportApi
import com.valdetia.support.util.AppPreferences
import kotlin.Pair
import retrofit2.HttpException
import support.state.Resource

abstract class BaseViewModel : ViewModel() {

    /**
     * Resolved on first access, not at construction; throws if KoinHolder has no Koin application
     * by then.
     */
    val prefs by lazy { KoinHolder.koinApplication?.koin!!.get<AppPreferences>() }
    val api by lazy { KoinHolder.koinApplication?.koin!!.get<SupportApi>() }

    /**
     * Called when the ViewModel is attached to a UI component. All observers should be
     * registered here using [registerObservers].
     */
    @CallSuper
    open fun attach() {
        // register observers
        registerObservers()
    }

    open fun registerObservers() {

    }

    //region detach

    /**
     * Called when the ViewModel is detached from a UI component. All permanent observers are
     * removed and all [onDetach] blocks are executed.
     */
    @CallSuper
    open fun detach() {
        // remove every permanent observer
        permanentObservers.forEach { (observable, observer) ->
            @Suppress("UNCHECKED_CAST")
            (observable as LiveData<Any>).removeObserver(observer as Observer<Any>)
        }
        // Emptied so the next detach does not remove these observers again and attach can register
        // a fresh set.
        permanentObservers.clear()

        // execute on detach blocks
        onDetachBlocks.forEach { it.invoke() }
        // Each block runs once; anything needed on every detach must be registered again after
        // each attach.
        onDetachBlocks.clear()
    }

    /**
     * A null observable registers nothing and returns Unit.
     */
    fun <Type : Any> observe(observable: LiveData<Type>?, observer: (Type) -> Unit) =
        observable?.let { it.observe(Observer<Type> { m -> observer(m) }) }
            ?: Unit

    // observes forever until the next detach
    fun <Type> LiveData<Type>.observe(observer: Observer<Type>) {
        // Recorded first so detach can remove it; observeForever ignores the lifecycle and keeps
        // delivering until then.
        permanentObservers.add(this to observer)
        observeForever(observer)
    }

    override fun onCleared() {
        super.onCleared()
    }

    private val permanentObservers =
        ArrayList<Pair<LiveData<*>, Observer<*>>>()

    private val onDetachBlocks = ArrayList<() -> Unit>()

    // registers a block that runs on the next detach
    fun onDetach(block: () -> Unit) = onDetachBlocks.add(block)

    //endregion

}

/**
 * The support repositories answer with [ApiResult]; screens observe [Resource]. A failed call
 * with an HTTP response keeps the server's error body as the message.
 */
fun ApiResult<*>.toResource(): Resource {
    val error = error ?: return Resource.success(data)
    return if (error is HttpException) Resource.fromHttpException(error)
    else Resource.error(message = error.message)
}
