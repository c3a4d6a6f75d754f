package com.valdetia.appupdater.presenter.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object AppUpdateScreenComposables {
    /**
     * Created once and shared; the key gives this lambda its identity in composition, so keep it
     * stable.
     */
    val closeIconComposable: @Composable () -> Unit = {
        // "Close" is the content description read out by accessibility services.
        Icon(Icons.Rounded.Close, "Close")
    }
}
