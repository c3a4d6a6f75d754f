/*
 * Pulls the current terminal out of a successful order-detail resource, and yields null for any
 * other input or when the data is absent.
 */
package com.dorridex.bikerapp.data.repository

import androidx.arch.core.util.Function
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.Terminal

class CurrentTerminalMapper : Function<Any?, Terminal?> {
    override fun apply(input: Any?): Terminal? {
        // The type argument is erased at runtime, so this cast checks only that input is a
        // Resource.Success.
        val reserveResponse = (input as? Resource.Success<OrderDetail?>)
        return reserveResponse?.data?.currentTerminal
    }
}
