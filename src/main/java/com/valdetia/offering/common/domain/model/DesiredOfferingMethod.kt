/*
 * Maps a method name from text to one of two offering methods, ignoring letter case.
 */
package com.valdetia.offering.common.domain.model

import java.util.Locale

enum class DesiredOfferingMethod {
    DESTINATION,
    AREA;

    companion object {
        /**
         * Null or unrecognised input gives null instead of throwing.
         */
        fun parse(value: String?): DesiredOfferingMethod? = when (value?.uppercase(Locale.ROOT)) {
            "DESTINATION" -> DESTINATION
            "AREA" -> AREA
            else -> null
        }
    }
}
