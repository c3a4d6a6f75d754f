/*
 * Ride type, either INRIDE or OUTRIDE.
 */
package com.valdetia.bikerapp.common.enums

enum class RideType {
    INRIDE, OUTRIDE
}
