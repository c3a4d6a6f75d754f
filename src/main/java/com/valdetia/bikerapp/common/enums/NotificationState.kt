/*
 * Notification state: enabled, disabled, or blocked at the group or channel level.
 */
package com.valdetia.bikerapp.common.enums

enum class NotificationState {
    ENABLED,
    DISABLED,
    GROUP_BLOCKED,
    CHANNEL_BLOCKED
}
