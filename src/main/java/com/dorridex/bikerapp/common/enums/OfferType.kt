/*
 * Two-value enum separating normal offers from test offers.
 */
package com.dorridex.bikerapp.common.enums

enum class OfferType {
    NORMAL,
    TEST
}
