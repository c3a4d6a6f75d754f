/*
 * Gson model pairing the previous and current order status, read from the short JSON keys "pos"
 * and "cos"; either may be null.
 */
package com.dorridex.bikerapp.data.model.response

import com.dorridex.bikerapp.common.enums.OrderStatus

import com.google.gson.annotations.SerializedName

data class OrderStatuses(
    @field:SerializedName("pos")
    var prevOrderStatus: OrderStatus? = null,
    @field:SerializedName("cos")
    var currentOrderStatus: OrderStatus? = null
)
