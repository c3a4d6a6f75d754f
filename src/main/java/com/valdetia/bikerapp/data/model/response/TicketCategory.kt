/*
 * Models a Gson-parsed, Parcelable category of tickets: an optional title plus its required list
 * of TicketSubCategory entries.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TicketCategory(
    @SerializedName("title")
    @Expose
    val title: String? = null,

    @SerializedName("ticketCategories")
    @Expose
    val ticketCategories: List<TicketSubCategory>
) : Parcelable
