/*
 * Keeps process-wide state in a singleton: foreground or background from the process lifecycle,
 * and a block status saved in prefs. Block status is read from prefs when the object is first used
 * and falls back to ACTIVE. Each change updates the LiveData and is saved again, so it survives
 * restarts. App state is tracked only after registerAppStateObserver adds a process lifecycle
 * observer.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import com.valdetia.bikerapp.common.enums.AppState
import com.valdetia.bikerapp.common.enums.BlockStatus
import com.valdetia.bikerapp.common.extensions.setValueOnMain
import com.valdetia.bikerapp.common.notification.NotificationDispatcher
import com.valdetia.bikerapp.data.repository.base.prefs

object SharedRepositoryImpl : SharedRepository {
    override fun initialSetup() {
        super.initialSetup()
    }

    private val _appStateLiveData: MutableLiveData<AppState> = MutableLiveData()

    /**
     * The saved value is an enum name. If nothing is saved, or the name no longer matches a
     * BlockStatus constant, the status starts as ACTIVE.
     */
    private val _blockStatus = MutableLiveData<BlockStatus>(
        prefs.savedBlockStatus()?.let {
            try {
                // valueOf throws IllegalArgumentException for an unknown name, which is caught and
                // turned into null.
                BlockStatus.valueOf(it)
            } catch (_: IllegalArgumentException) {
                null
            }
        } ?: BlockStatus.ACTIVE
    )

    /**
     * Observers get a value only when the status differs from the last one emitted.
     */
    override val blockStatus: LiveData<BlockStatus> = _blockStatus.distinctUntilChanged()

    override fun onBlockStatusChange(status: BlockStatus) {
        // Returning early on an equal status also skips rewriting prefs.
        if (_blockStatus.value == status) return
        _blockStatus.setValueOnMain(status)
        // The name is stored so the initializer above can restore it with valueOf.
        prefs.saveBlockStatus(status.name)
    }

    override val appStateLiveData: LiveData<AppState>
        get() = _appStateLiveData

    override fun registerAppStateObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object :
            LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onForeground() {
                _appStateLiveData.value = AppState.FOREGROUND
                // Any offer notification is cleared each time the app comes back to the
                // foreground.
                NotificationDispatcher.cancelOfferNotification()
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onBackground() {
                _appStateLiveData.value = AppState.BACKGROUND
            }
        })
    }
}
