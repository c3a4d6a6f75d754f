/*
 * Marks an order as either normal or test, and keeps the names from shrinking.
 */
package com.valdetia.bikerapp.common.enums

import androidx.annotation.Keep

@Keep
enum class OrderType {
    NORMAL,
    TEST
}
