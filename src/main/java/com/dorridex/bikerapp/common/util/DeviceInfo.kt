package com.dorridex.bikerapp.common.util

import android.content.Context
import app.device2.DeviceBattery
import app.device2.DeviceInfoProvider
import com.dorridex.bikerapp.data.model.request.BatteryInfo

/**
 * The device facts sent with each position update, as the app's device info reads them.
 */
object DeviceInfo {

    fun getBatteryInfo(context: Context): BatteryInfo =
        DeviceBattery.create(context).run { BatteryInfo(capacity, isCharging, options) }

    fun getNetworkProvider(context: Context): String = DeviceInfoProvider(context).getCarrierName()
}
