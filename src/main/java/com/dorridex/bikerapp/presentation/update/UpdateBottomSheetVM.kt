/*
 * Holds the version data for the update sheet and derives from it whether the update is forced.
 */
package com.dorridex.bikerapp.presentation.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorridex.bikerapp.data.model.response.CheckVersionData
import com.dorridex.bikerapp.presentation.BaseViewModel2

class UpdateBottomSheetVM : BaseViewModel2() {

    val versionData = MutableLiveData<CheckVersionData>()

    /**
     * Because of "!= true", a null isVersionSupported counts as forced, and only an explicit true
     * makes the update optional.
     */
    val isForce: LiveData<Boolean> = versionData.map { it.isVersionSupported != true }
}
