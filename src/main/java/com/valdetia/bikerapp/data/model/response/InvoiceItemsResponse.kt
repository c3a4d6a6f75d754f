/*
 * Holds the optional invoice item list that Gson reads from the "invoiceItems" key, and moves it
 * through an Android Parcel. The Parcel constructor must read the fields in the same order that
 * writeToParcel writes them: a presence int (1 or 0), then the item count, then each item. A null
 * list writes only 0. An empty list writes 1 and then a size of 0, so the two cases stay distinct
 * after a round trip.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InvoiceItemsResponse(
    @SerializedName("invoiceItems")
    val invoiceItems: java.util.ArrayList<InvoiceItems>? = null,
) : Parcelable {
    // A presence flag comes first, then the size and each item.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = java.util.ArrayList<InvoiceItems>(size)
            // Each item takes its own bytes from the parcel through InvoiceItems.CREATOR, so the
            // items must be read one by one in the order they were written.
            repeat(size) { list.add(InvoiceItems.CREATOR.createFromParcel(parcel)) }
            list
        } else {
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (invoiceItems != null) {
            parcel.writeInt(1)
            parcel.writeInt(invoiceItems.size)
            for (item in invoiceItems) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceItemsResponse> {
        override fun createFromParcel(parcel: Parcel): InvoiceItemsResponse {
            return InvoiceItemsResponse(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceItemsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
