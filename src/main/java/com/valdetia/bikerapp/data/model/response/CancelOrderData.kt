/*
 * Holds two order statuses that Gson reads from the short JSON keys "pos" and "cos"; either may be
 * null.
 */
package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName
import com.dorridex.bikerapp.common.enums.OrderStatus

data class CancelOrderData(
    @SerializedName("pos")
    var prevOrderStatus: OrderStatus? = null,
    @SerializedName("cos")
    var currentOrderStatus: OrderStatus? = null,
)
