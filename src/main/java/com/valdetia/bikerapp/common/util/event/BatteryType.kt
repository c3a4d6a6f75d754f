/*
 * Returns the battery type from the device battery info, read again on each call.
 */
package com.valdetia.bikerapp.common.util.event

import com.dorridex.bikerapp.common.util.DeviceInfo

internal object BatteryType : () -> String? by { DeviceInfo.getBatteryInfo(AppGlobals.application).batteryType }
