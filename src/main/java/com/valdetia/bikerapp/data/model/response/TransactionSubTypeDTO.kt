/*
 * Carries a transaction's subtype as three non-null strings, filled by Gson from the id,
 * description and userType keys. It copies them to and from a Parcel in that same order.
 * TransactionItem writes and reads it inline after its own presence flag, so both sides must stay
 * in step.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransactionSubTypeDTO(
        @SerializedName("id")
        val id: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("userType")
        val userType: String
) : Parcelable {
        companion object CREATOR : Parcelable.Creator<TransactionSubTypeDTO> {
                override fun createFromParcel(parcel: Parcel): TransactionSubTypeDTO {
                        // The !! asserts that each string was written non-null, so a null in the
                        // parcel throws here; reads must keep the order writeToParcel uses.
                        val id = parcel.readString()!!
                        val description = parcel.readString()!!
                        val userType = parcel.readString()!!
                        return TransactionSubTypeDTO(id, description, userType)
                }

                override fun newArray(size: Int): Array<TransactionSubTypeDTO?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(description)
                parcel.writeString(userType)
        }
}
