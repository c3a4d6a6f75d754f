/*
 * Enum of three offer priority levels: low, normal and high.
 */
package com.dorridex.bikerapp.common.enums

enum class OfferPriority {
    LOW, NORMAL, HIGH
}
