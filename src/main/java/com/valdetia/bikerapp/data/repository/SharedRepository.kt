/*
 * Exposes app-wide state: whether the app is in the foreground and the biker's block status, which
 * can be changed.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.LiveData
import com.valdetia.bikerapp.common.enums.AppState
import com.valdetia.bikerapp.common.enums.BlockStatus
import com.valdetia.bikerapp.data.repository.base.Repository

interface SharedRepository : Repository {

    val appStateLiveData: LiveData<AppState>

    /**
     * In SharedRepositoryImpl, appStateLiveData has no value until this registration has run.
     */
    fun registerAppStateObserver()
    val blockStatus: LiveData<BlockStatus>
    fun onBlockStatusChange(status: BlockStatus)
}
