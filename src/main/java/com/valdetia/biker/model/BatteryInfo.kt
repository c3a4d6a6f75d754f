/*
 * Holds a battery charge percentage together with whether the device is charging.
 */
package com.valdetia.biker.model

data class BatteryInfo(
    val percentage: Int,
    val isCharging: Boolean
)
