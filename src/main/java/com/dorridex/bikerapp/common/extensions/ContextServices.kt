package com.dorridex.bikerapp.common.extensions

import android.app.NotificationManager
import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat

fun Context.getNotificationManager(): NotificationManager? =
    ContextCompat.getSystemService(this, NotificationManager::class.java)

fun Context.getLocationManager(): LocationManager? =
    ContextCompat.getSystemService(this, LocationManager::class.java)

/**
 * Whether the device runs [sdkVersion] or a later Android version.
 */
fun sdkAndAfter(sdkVersion: Int): Boolean = Build.VERSION.SDK_INT >= sdkVersion
