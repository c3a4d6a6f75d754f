/*
 * Describes the paging parameters of a shift response and makes them parcelable. Every field is
 * nullable, so each one is written as a presence int (0 for null, 1 for present), followed by its
 * value only when present. createFromParcel reads the flag first and skips the value read on 0, so
 * it depends on the same field order as the writer.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class Pageable(
    @SerializedName("page") val page: Int?,
    @SerializedName("size") val size: Int?,
    @SerializedName("paged") val paged: Boolean?,
    @SerializedName("unpaged") val unpaged: Boolean?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, page = 3 writes 1 then 3, while page = null writes only 0.
        if (page == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(page)
        }
        if (size == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(size)
        }

        if (paged == null) out.writeInt(0) else {
            out.writeInt(1)
            // A present false writes 1 then 0, which keeps it distinct from null, which writes
            // just 0.
            out.writeInt(if (paged) 1 else 0)
        }
        if (unpaged == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (unpaged) 1 else 0)
        }

    }

    companion object CREATOR : Parcelable.Creator<Pageable> {
        override fun createFromParcel(parcel: Parcel): Pageable {
            return Pageable(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Pageable?> {
            return arrayOfNulls(size)
        }
    }
}
