/*
 * Top-level Gson wrapper whose invoiceItems array holds the sections, and which can be parcelled
 * whole.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceItemsResponse(

    @field:SerializedName("invoiceItems")
    val invoiceItems: ArrayList<InvoiceItems>? = null

) : Parcelable
