/*
 * Base for one step of a connectivity troubleshooting chain: each link runs its own check in
 * performCheck and reports progress as (link, state) pairs through stateLiveData. Push and
 * location timeouts come from the preferences' config when it has a value, otherwise from
 * 30-second defaults. When updateState receives a success state, it launches the next link's start
 * on that link's processContext, so links run one after another. canProceed returns false for
 * every link. find and foreach walk the chain forward through next.
 */
package com.dorridex.bikerapp.common.util.connectivityTroubleshoot

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.ChainOfResponsibility
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventManagerImpl
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class TroubleshootChainLink(
    isActive: Boolean,
    protected val eventManager: EventManager,
    protected val context: Context,
    protected val prefs: AppPreferences,
    next: TroubleshootChainLink?
) : ChainOfResponsibility.Link(next) {

    companion object {
        const val DEBUG_DELAY = 0L

        const val START_DELAY = 1000L

        const val DEFAULT_PUSH_RECEIVE_TIMEOUT_SECONDS = 30L
        const val DEFAULT_LOCATION_REQ_TIMEOUT_SECONDS = 30L

        const val API_MAX_RETRY = 3
        const val PROGRESS_INTERVAL = 500L
    }

    val pushTimeoutMillis: Long
    protected val locationTimeoutMillis: Long
    private val _stateLiveData = MutableLiveData<Pair<TroubleshootChainLink, ConnectivityState>>()
    val stateLiveData: LiveData<Pair<TroubleshootChainLink, ConnectivityState>>
        get() = _stateLiveData
    val label: String
        get() = this::class.java.simpleName

    abstract val id: Int

    var state: ConnectivityState = ConnectivityState.Idle
        private set

    init {
        // Example: a config threshold of 45 seconds gives 45000 ms, and a null config or threshold
        // gives 30000 ms.
        locationTimeoutMillis = TimeUnit.SECONDS.toMillis(
            prefs.config.value?.locationTimeThresholdInSeconds
                ?: DEFAULT_LOCATION_REQ_TIMEOUT_SECONDS
        )
        pushTimeoutMillis = TimeUnit.SECONDS.toMillis(
            prefs.config.value?.pushTimeThresholdInSeconds
                ?: DEFAULT_PUSH_RECEIVE_TIMEOUT_SECONDS
        )
        // Runs during construction, so a link built as active emits ActiveState immediately.
        updateState(if (isActive) ConnectivityState.ActiveState else ConnectivityState.Idle)
    }

    /**
     * Calls the factory once, so the next link is built before this one.
     */
    constructor(
        isActive: Boolean,
        eventManager: EventManagerImpl,
        context: Context,
        prefs: AppPreferences,
        next: () -> TroubleshootChainLink,
    ) : this(isActive, eventManager, context, prefs, next())

    private fun emitState(state: ConnectivityState) {
        _stateLiveData.emit(this to state)
    }

    /**
     * Checks this link first, then each following link, and returns the first match or null. A
     * next that is not a TroubleshootChainLink ends the walk.
     */
    fun find(predicate: (TroubleshootChainLink) -> Boolean): TroubleshootChainLink? {
        var current: TroubleshootChainLink? = this
        while (current != null) {
            if (predicate(current))
                return current
            current = current.next as? TroubleshootChainLink
        }
        return null
    }

    fun foreach(iterator: (TroubleshootChainLink) -> Unit) {
        var current: TroubleshootChainLink? = this
        while (current != null) {
            iterator(current)
            current = current.next as? TroubleshootChainLink
        }
    }

    /**
     * Stores and emits the state on every call, including repeats of the same state.
     */
    fun updateState(state: ConnectivityState) {
        this.state = state
        emitState(state)
        val nextLink = next
        // A successful link hands over to the next one in the chain
        if (this.state.isSuccess && nextLink != null)
            // Each hand-off opens a new scope, and the next link starts with a null link and a
            // null param.
            CoroutineScope(nextLink.processContext).launch {
                nextLink.start(null, null)
            }
    }

    override fun canProceed(processed: Pair<Any?, Any?>): Boolean {
        return false
    }

    protected abstract suspend fun performCheck()

    /**
     * Returns an empty pair because results reach observers through updateState, not through this
     * return value.
     */
    override suspend fun process(
        link: Any?,
        param: Any?
    ): Pair<Any?, Any?> {
        performCheck()
        return Pair(null, null)
    }

    fun startLoading() {
        updateState(ConnectivityState.Begin)
    }

    protected suspend fun toastAndDelay(message: String, delay: Long = 0L) {
    }
}
