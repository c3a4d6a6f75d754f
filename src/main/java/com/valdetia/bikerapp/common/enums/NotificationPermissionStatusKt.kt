/*
 * Gives each permission status a fixed event name. Because the when is exhaustive, a new constant
 * will not compile until it is named here.
 */
@file:JvmName("NotificationPermissionStatusKt")

package com.valdetia.bikerapp.common.enums

val NotificationPermissionStatus.eventName: String
    get() = when(this){
        NotificationPermissionStatus.DISABLED -> "Disabled"
        NotificationPermissionStatus.GRANTED -> "Granted"
        NotificationPermissionStatus.GROUP_BLOCKED -> "GroupBlocked"
        NotificationPermissionStatus.CHANNEL_OFF -> "ChannelOff"
    }
