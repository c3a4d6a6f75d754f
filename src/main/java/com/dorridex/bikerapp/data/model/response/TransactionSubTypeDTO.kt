/*
 * Holds a transaction's sub-type as three non-null strings mapped by Gson, and parcels them as
 * consecutive strings. TransactionItem writes it inline after a presence flag and reads it back
 * through this CREATOR.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionSubTypeDTO(
        @SerializedName("id")
        val id: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("userType")
        val userType: String
) : Parcelable {

    /**
     * The order id, description, userType must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(userType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionSubTypeDTO> {
        override fun createFromParcel(parcel: Parcel): TransactionSubTypeDTO {
            // Each read is asserted non-null, so a null string at this position throws
            // NullPointerException.
            return TransactionSubTypeDTO(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TransactionSubTypeDTO?> {
            return arrayOfNulls(size)
        }
    }
}
