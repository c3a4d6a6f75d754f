/*
 * Describes a ticket subcategory that is read from JSON keys prefixed "new_" and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * eight fields in the same order, or values land in the wrong properties. priority is a nullable
 * Int, so it is written as a presence flag and then the value, which lets null survive the round
 * trip. CREATOR rebuilds each instance through the Parcel constructor.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TicketSubCategory(
    @SerializedName("new_subject")
    @Expose
    var subject: String? = null,
    @SerializedName("new_keyword")
    @Expose
    var keyword: String? = null,
    @SerializedName("new_name")
    @Expose
    var name: String? = null,
    @SerializedName("new_casetitleid")
    @Expose
    var casetitleId: String? = null,
    @SerializedName("new_defaultdescription")
    @Expose
    var defaultDescription: String? = null,
    @SerializedName("new_priority")
    @Expose
    var priority: Int? = null,
    @SerializedName("new_inride")
    @Expose
    var inride: String? = null,
    @SerializedName("new_showinapp")
    @Expose
    var showInApp: String? = null
    ) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. A priority flag of 0 means null, and no
     * value follows. Any other flag means the next int is the priority: the ints 1, 3 give a
     * priority of 3.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)
        parcel.writeString(keyword)
        parcel.writeString(name)
        parcel.writeString(casetitleId)
        parcel.writeString(defaultDescription)
        // presence flag followed by the value
        val priorityValue = priority
        if (priorityValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(priorityValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(inride)
        parcel.writeString(showInApp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketSubCategory> {
        override fun createFromParcel(parcel: Parcel): TicketSubCategory {
            return TicketSubCategory(parcel)
        }

        override fun newArray(size: Int): Array<TicketSubCategory?> {
            return arrayOfNulls(size)
        }
    }
}
