/*
 * Wraps the orders list of an order history response; the list may be null.
 */
package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class OrderHistoryData(
    @SerializedName("orders")
    var orders: ArrayList<OrderDetail>?
)
