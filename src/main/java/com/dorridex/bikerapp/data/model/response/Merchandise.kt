package com.dorridex.bikerapp.data.model.response

import json.JsonKey
import java.io.Serializable

/**
 * All fields default to null, so it can be built empty. cost stays mutable after construction.
 */
data class Merchandise(
    @JsonKey("invoiceId")
    val invoiceId: String? = null,
    @JsonKey("invoiceStatus")
    val invoiceStatus: String? = null,
    @JsonKey("invoiceLink")
    val invoiceLink: String? = null,
    @JsonKey("invoiceResourceLink")
    val invoiceResourceLink: String? = null,
    @JsonKey("cost")
    var cost: Long? = null
): Serializable
