/*
 * Vehicle categories for a biker, which from parses out of lowercase hyphenated strings.
 */
package com.valdetia.bikerapp.common.enums

import androidx.annotation.Keep
import java.util.Locale

@Keep
enum class BikerDeliveryCategory {
    BIKE,
    BIKE_WITHOUT_BOX,
    BIG_BOX,
    CAR_BOX,
    VAN,
    VAN_HEAVY;

    companion object {
        /**
         * Matching ignores case because of the Locale.US lowercasing, so "Big-Box" gives BIG_BOX.
         * Any string not listed gives null.
         */
        @JvmStatic
        fun from(type: String):BikerDeliveryCategory? = when (type.toLowerCase(Locale.US)) {
            "bike" -> BIKE
            "bike-without-box" -> BIKE_WITHOUT_BOX
            "van" -> VAN
            "carbox" -> CAR_BOX
            "big-box" -> BIG_BOX
            "van-heavy" -> VAN_HEAVY
            else -> null
        }
    }
}
