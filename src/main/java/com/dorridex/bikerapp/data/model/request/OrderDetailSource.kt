/*
 * Enumerates order detail sources, each paired with the fixed identifier string it holds.
 */
package com.dorridex.bikerapp.data.model.request

enum class OrderDetailSource(val identifier :String){
    Offer("offer"),
    InRide("in-ride"),
    OrderHistory("history"),
    ReserveOrders("reserve-orders"),
    TransactionHistory("transaction-history")
}
