/*
 * Rejects only -1 and 0 as order ids; any other value, including null, yields true.
 */
package com.valdetia.bikerapp.data.repository

import androidx.arch.core.util.Function

class IsValidOrderId : Function<Long?, Boolean?> {
    override fun apply(orderId: Long?): Boolean? {
        return orderId != -1L && orderId != 0L
    }
}
