package com.dorridex.bikerapp.common.extensions

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.dorridex.bikerapp.common.notification.NotificationInfo

fun Context.getNotificationManager(): NotificationManager? =
    ContextCompat.getSystemService(this, NotificationManager::class.java)

/** Posts the notification under its id, replacing one already posted with that id. */
fun Context.notify(info: NotificationInfo) {
    getNotificationManager()?.notify(info.id, info.notification)
}

/** Makes the service a foreground service that shows this notification. */
fun Service.startForeground(info: NotificationInfo) = startForeground(info.id, info.notification)

fun Context.getLocationManager(): LocationManager? =
    ContextCompat.getSystemService(this, LocationManager::class.java)

/**
 * Whether the device runs [sdkVersion] or a later Android version.
 */
fun sdkAndAfter(sdkVersion: Int): Boolean = Build.VERSION.SDK_INT >= sdkVersion
