/*
 * Identifies an order to fetch details for, and source defaults to "biker_app".
 */
package com.valdetia.bikerapp.data.model.request

data class OrderDetailRequest(
        var bikerId: Long = 0,
        var orderId: Long = 0,
        var source: String = "biker_app",
        var testOrder: Boolean = false
)
