package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import json.JsonKey
import kotlinx.parcelize.Parcelize

/**
 * A payload without the invoiceItems key leaves the list null, not empty.
 */
@Parcelize
data class InvoiceItemsResponse(

    @field:JsonKey("invoiceItems")
    val invoiceItems: ArrayList<InvoiceItems>? = null

) : Parcelable
