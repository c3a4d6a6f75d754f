/*
 * Result of a notification permission check: granted, disabled, group blocked or channel off.
 */
package com.valdetia.bikerapp.common.enums

enum class NotificationPermissionStatus {
    GRANTED,
    DISABLED,
    GROUP_BLOCKED,
    CHANNEL_OFF
}
