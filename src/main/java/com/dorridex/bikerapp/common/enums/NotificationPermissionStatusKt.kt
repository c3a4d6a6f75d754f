/*
 * Gives each NotificationPermissionStatus a PascalCase event name; the exhaustive when needs a new
 * branch per added constant, e.g. GROUP_BLOCKED gives "GroupBlocked".
 */
@file:JvmName("NotificationPermissionStatusKt")

package com.dorridex.bikerapp.common.enums

val NotificationPermissionStatus.eventName: String
    get() = when (this) {
        NotificationPermissionStatus.GRANTED -> {
            "Granted"
        }
        NotificationPermissionStatus.DISABLED -> {
            "Disabled"
        }
        NotificationPermissionStatus.GROUP_BLOCKED -> {
            "GroupBlocked"
        }
        NotificationPermissionStatus.CHANNEL_OFF -> {
            "ChannelOff"
        }
    }
