/*
 * Priority level of an offer: low, normal or high.
 */
package com.valdetia.bikerapp.common.enums

enum class OfferPriority {
    LOW,
    NORMAL,
    HIGH
}
