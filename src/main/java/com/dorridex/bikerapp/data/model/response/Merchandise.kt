/*
 * Holds an invoice's id, status, links and cost as Gson maps them from JSON. Being Serializable
 * lets it be passed whole, and only cost can be reassigned.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Merchandise(
    @SerializedName("invoiceId")
    val invoiceId: String? = null,
    @SerializedName("invoiceStatus")
    val invoiceStatus: String? = null,
    @SerializedName("invoiceLink")
    val invoiceLink: String? = null,
    @SerializedName("invoiceResourceLink")
    val invoiceResourceLink: String? = null,
    @SerializedName("cost")
    var cost: Long? = null
): Serializable
