package com.valdetia.bikerapp.common.util.event

import com.valdetia.bikerapp.common.util.BatteryInfo

/**
 * Queried again on every call; the reported type may be null.
 */
internal object BatteryType : () -> String? by { BatteryInfo[AppGlobals.application].batteryType }
