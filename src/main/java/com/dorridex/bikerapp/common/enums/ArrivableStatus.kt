/*
 * Kept enum of three arrival modes: manual, geofence or disabled.
 */
package com.dorridex.bikerapp.common.enums

import androidx.annotation.Keep

@Keep
enum class ArrivableStatus {
    MANUAL, GEOFENCE, DISABLE
}
