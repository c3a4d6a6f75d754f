/*
 * Holds battery level, charging state and the installed battery-option string; create gathers the
 * options first, then queries BatteryManager.
 */
package app.device2

import android.content.Context
import android.os.BatteryManager
import androidx.core.content.ContextCompat

data class DeviceBattery(
    val capacity: Int,
    val isCharging: Boolean,
    val options: String
) {
    companion object {
        fun create(androidContext: Context): DeviceBattery {
            val batteryOptions =
                androidContext.describeInstalledBatteryOptions()
            val batteryManager =
                ContextCompat.getSystemService(
                    androidContext,
                    BatteryManager::class.java
                )
            // Without a BatteryManager, capacity is -1 and charging is false, but the options
            // string is still reported.
            return if (batteryManager == null)
                DeviceBattery(-1, false, batteryOptions)
            else
                DeviceBattery(
                    capacity = batteryManager.capacityPercent,
                    isCharging = batteryManager.isChargingStatus,
                    options = batteryOptions
                )
        }
    }
}
