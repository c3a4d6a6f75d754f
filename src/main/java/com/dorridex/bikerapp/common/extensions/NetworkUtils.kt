package com.dorridex.bikerapp.common.extensions

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import app.device2.DeviceInfoProvider

object NetworkUtils {

    /** Whether a cellular, Wi-Fi or Ethernet network is up, as [DeviceInfoProvider] checks it; false without the service. */
    fun isNetworkConnected(context: Context): Boolean =
        ContextCompat.getSystemService(context, ConnectivityManager::class.java)
            ?.let { DeviceInfoProvider(context).isNetworkConnected(it) } ?: false
}
