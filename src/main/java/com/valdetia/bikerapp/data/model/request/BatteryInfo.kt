package com.valdetia.bikerapp.data.model.request

/**
 * wrapper class that holds information about battery condition
 *
 * @property percentage holds battery percentage
 * @property isCharging holds status of battery in term of charging
 * @property batteryType battery charging type
 */
data class BatteryInfo(
    val percentage: Int,
    val isCharging: Boolean,
    val batteryType: String
)
