/*
 * Turns the app's current notification permission state into its event name through the eventName
 * extension, again on each call.
 */
package com.valdetia.bikerapp.common.util.event

import com.dorridex.bikerapp.common.enums.eventName
import com.dorridex.bikerapp.common.util.PermissionUtils

internal object NotificationPermissionStatus : () -> String by { PermissionUtils.getNotificationPermission(AppGlobals.application).eventName }
