/*
 * Tracks whether the app process is in the foreground by observing ProcessLifecycleOwner and
 * publishing AppState into LiveData. The state stays unset until registerAppStateObserver has run
 * and the process sees ON_START or ON_STOP.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.dorridex.bikerapp.common.enums.AppState

class SharedRepositoryImpl : SharedRepository {
    private val _appStateLiveData: MutableLiveData<AppState> = MutableLiveData<AppState>()
    override val appStateLiveData: LiveData<AppState> = _appStateLiveData

    override fun registerAppStateObserver(cancelNotification: (() -> Unit)?) {

        val appLifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // Setting value directly needs the main thread, which is where
                    // ProcessLifecycleOwner delivers its events.
                    _appStateLiveData.value = AppState.FOREGROUND
                    // Runs on every ON_START, after the state is already FOREGROUND.
                    cancelNotification?.invoke()
                }
                Lifecycle.Event.ON_STOP -> {
                    _appStateLiveData.value = AppState.BACKGROUND
                }
                else -> Unit
            }
        }

        // Each call adds another observer, so calling twice runs every callback twice.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
    }


}
