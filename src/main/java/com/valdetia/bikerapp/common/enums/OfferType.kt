/*
 * Marks an offer as either a normal one or a test one.
 */
package com.valdetia.bikerapp.common.enums

enum class OfferType {
    NORMAL,
    TEST
}
