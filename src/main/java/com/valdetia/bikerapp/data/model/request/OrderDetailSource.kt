/*
 * Lists the contexts that order details are requested from, each paired with a fixed identifier
 * string.
 */
package com.valdetia.bikerapp.data.model.request

enum class OrderDetailSource(val identifier: String) {
    Offer("offer"),
    InRide("in-ride"),
    OrderHistory("history"),
    ReserveOrders("reserve-orders"),
    TransactionHistory("transaction-history")
}
