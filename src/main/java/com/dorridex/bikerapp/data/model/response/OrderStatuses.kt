package com.dorridex.bikerapp.data.model.response

import com.dorridex.bikerapp.common.enums.OrderStatus

import serialization.JsonKey

/**
 * Previous and current status under the short keys "pos" and "cos"; both default to null.
 */
data class OrderStatuses(
    @field:JsonKey("pos")
    var prevOrderStatus: OrderStatus? = null,
    @field:JsonKey("cos")
    var currentOrderStatus: OrderStatus? = null
)
