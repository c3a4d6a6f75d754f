/*
 * Four notification permission states, declared as plain enum constants.
 */
package com.valdetia.device;

public enum NotificationPermissionStatus {
    GRANTED,
    DISABLED,
    GROUP_BLOCKED,
    CHANNEL_OFF
}
