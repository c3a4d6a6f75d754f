/*
 * Describes a terminal's merchandise invoice with its cost, commission, buyer, store, order and
 * payment references, mapped by Gson through the aliased SerializedName annotation, one JSON key
 * per property.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * When built from Kotlin, amounts default to 0, strings to null and invoiceLinkShow to true; only
 * message and invoiceLinkShow can be reassigned.
 */
data class TerminalMerchandiseInvoiceModel(
    @JsonKey("id")
    val id: String? = null,

    @JsonKey("merchandiseCost")
    val merchandiseCost: Long = 0,

    @JsonKey("merchandiseDescription")
    val merchandiseDescription: String? = null,

    @JsonKey("commission")
    val commission: Long = 0,

    @JsonKey("status")
    val status: String? = null,

    @JsonKey("buyerName")
    val buyerName: String? = null,

    @JsonKey("buyerPhoneNumber")
    val buyerPhoneNumber: String? = null,

    @JsonKey("storeId")
    val storeId: String? = null,

    @JsonKey("orderId")
    val orderId: String? = null,

    @JsonKey("paymentId")
    val paymentId: String? = null,

    @JsonKey("message")
    var message: String? = null,

    @JsonKey("invoiceLinkShow")
    var invoiceLinkShow: Boolean? = true,
)
