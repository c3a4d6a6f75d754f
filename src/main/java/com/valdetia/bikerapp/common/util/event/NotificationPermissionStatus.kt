package com.valdetia.bikerapp.common.util.event

import com.valdetia.bikerapp.common.enums.getEventName
import com.valdetia.bikerapp.common.util.PermissionChecker

/**
 * Reports the notification status through its enum event name.
 */
internal object NotificationPermissionStatus : () -> String by { PermissionChecker.notificationStatus().getEventName() }
