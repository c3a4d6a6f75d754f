/*
 * Reads battery level, charge counter and charging state from BatteryManager properties, and
 * rounds integers to the nearest multiple of 25.
 */
package app.device2

import android.os.BatteryManager
import android.os.Build

val BatteryManager.capacityPercent
    get() = getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

val BatteryManager.chargeCounter
    get() = runCatching {
        getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
    }.getOrNull()

val BatteryManager.isChargingStatus: Boolean
    get() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return false

        val status =
            getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)

        return status == BatteryManager.BATTERY_STATUS_CHARGING ||
            status == BatteryManager.BATTERY_STATUS_FULL
    }

fun roundToNearest25(value: Int): Int {
    // Adding 12.5 before dividing rounds halves up: 37 gives 1.98, truncated to 1, so 25; 38 gives
    // 2.02, so 50.
    val sl = (value + 12.5).div(25).toInt()
    return sl * 25
}
