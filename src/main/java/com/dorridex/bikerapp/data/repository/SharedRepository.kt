/*
 * Declares an app-wide foreground or background state stream and a method that starts observing
 * it, with an optional callback.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.LiveData
import com.dorridex.bikerapp.common.enums.AppState
import com.dorridex.bikerapp.data.repository.base.Repository

interface SharedRepository : Repository {
    fun registerAppStateObserver(cancelNotification: (() -> Unit)? = null)

    val appStateLiveData: LiveData<AppState>
}
