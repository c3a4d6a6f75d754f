/*
 * Gson model for a server response holding a nullable list of orders.
 */
package com.dorridex.bikerapp.data.model.response

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class OrderHistoryData(
    @field:SerializedName("orders")
    var orders: ArrayList<OrderDetailServerModel>?
)
