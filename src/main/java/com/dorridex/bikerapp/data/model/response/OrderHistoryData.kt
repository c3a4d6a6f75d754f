package com.dorridex.bikerapp.data.model.response

import java.util.ArrayList

import serialization.JsonKey

/**
 * Orders is nullable, so a null list must be handled apart from an empty one.
 */
data class OrderHistoryData(
    @field:JsonKey("orders")
    var orders: ArrayList<OrderDetailServerModel>?
)
