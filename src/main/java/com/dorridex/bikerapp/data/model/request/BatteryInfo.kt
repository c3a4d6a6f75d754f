/*
 * Holds one battery reading: charge percentage, charging state and battery type.
 */
package com.dorridex.bikerapp.data.model.request

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class BatteryInfo(val percentage: Int, val isCharging: Boolean, val batteryType: String)
