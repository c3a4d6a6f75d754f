/*
 * Maps an order-detail resource to its current terminal. Loading, failure, a null resource or
 * missing data all map to null.
 */
package com.valdetia.bikerapp.data.repository

import androidx.arch.core.util.Function

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.Terminal

class CurrentTerminalOf : Function<Resource<OrderDetail, Error>?, Terminal?> {
    override fun apply(input: Resource<OrderDetail, Error>?): Terminal? =
        (input as? Resource.Success<OrderDetail>)?.data?.currentTerminal
}
