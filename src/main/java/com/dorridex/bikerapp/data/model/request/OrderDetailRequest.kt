/*
 * Order-detail query whose source defaults to "biker_app" and whose fields carry no SerializedName
 * keys.
 */
package com.dorridex.bikerapp.data.model.request

data class OrderDetailRequest(
    var bikerId: Long = 0,
    var orderId: Long = 0,
    var source: String = "biker_app",
    var testOrder: Boolean = false
)
