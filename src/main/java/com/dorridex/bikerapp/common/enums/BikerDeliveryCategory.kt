/*
 * Enum of biker vehicle categories, with a parser that turns a case-insensitive string into a
 * category or null.
 */
package com.dorridex.bikerapp.common.enums

import androidx.annotation.Keep
import java.util.Locale

@Keep
enum class BikerDeliveryCategory {
    BIKE, BIKE_WITHOUT_BOX, BIG_BOX, CAR_BOX, VAN, VAN_HEAVY, TRUCK;

    companion object {
        @JvmStatic
        fun from(type: String): BikerDeliveryCategory? {
            // Locale.US lowercasing avoids locale-specific case rules, so "Van-Heavy" gives
            // VAN_HEAVY and unknown text gives null.
            return when (type.lowercase(Locale.US)) {
                "bike-without-box" -> BIKE_WITHOUT_BOX
                "carbox" -> CAR_BOX
                "van" -> VAN
                "van-heavy" -> VAN_HEAVY
                "big-box" -> BIG_BOX
                "bike" -> BIKE
                "truck" -> TRUCK
                else -> null
            }
        }
    }
}
