/*
 * Carries invoice details read from JSON under the Gson SerializedName keys. All four fields are
 * nullable strings that default to null, and the class is Serializable.
 */
package com.dorridex.bikerapp.data.model.response

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class MerchandiseInfoDTO(
    @SerializedName("invoiceId") val invoiceId: String? = null,
    @SerializedName("invoiceStatus") val invoiceStatus: String? = null,
    @SerializedName("invoiceLink") val invoiceLink: String? = null,
    @SerializedName("invoiceResourceLink") val invoiceResourceLink: String? = null,
) : Serializable
