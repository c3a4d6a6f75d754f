/*
 * Kept enum separating normal orders from test orders.
 */
package com.dorridex.bikerapp.common.enums

import androidx.annotation.Keep

@Keep
enum class OrderType {
    NORMAL,
    TEST
}
