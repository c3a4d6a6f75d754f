/*
 * Gson model for a ticket category and its subcategories. It is parceled by hand as the title
 * followed by a count-prefixed run of subcategory entries.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose
import kotlinx.parcelize.parcelableCreator

data class TicketCategory(
    @field:SerializedName("title")
    @field:Expose val title: String? = null,
    @field:SerializedName("ticketCategories")
    @field:Expose val ticketCategories: List<TicketSubCategory>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Writing the size first tells createFromParcel how many subcategory entries follow. Each
        // entry is written with the subcategory's own writeToParcel and no type header.
        parcel.writeInt(ticketCategories.size)
        ticketCategories.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TicketCategory> {
        override fun createFromParcel(parcel: Parcel): TicketCategory {
            return TicketCategory(
                parcel.readString(),
                parcel.let { p ->
                    val size = p.readInt()
                    // Rebuilds the list by calling the creator that parcelableCreator resolves for
                    // TicketSubCategory, once per entry. A size of 0 reads back as an empty list.
                    ArrayList<TicketSubCategory>(size).apply {
                        for (i in 0 until size) this.add(parcelableCreator<TicketSubCategory>().createFromParcel(p))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TicketCategory?> {
            return arrayOfNulls(size)
        }
    }
}
