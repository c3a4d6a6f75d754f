package com.dorridex.bikerapp.common.enums

/**
 * Enum used to convey the ride type.
 */
enum class RideType {
    INRIDE, OUTRIDE
}
