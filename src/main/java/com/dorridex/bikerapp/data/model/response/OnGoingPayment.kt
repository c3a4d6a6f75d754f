/*
 * A payment progress record, read by Gson and passed between Android components as a Parcelable.
 * writeToParcel writes the fields in the order they are declared, and puts a presence int of 1 or
 * 0 before each nullable number. createFromParcel reads them back in the same order. If the two
 * fall out of step, every later field is misread.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OnGoingPayment(
    @SerializedName("id") val id: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("message") val message: String?,
    @SerializedName("totalProcessTime") val totalProcessTime: Int?,
    @SerializedName("elapsedProcessTime") val elapsedProcessTime: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnGoingPayment> {
            // Each conditional reads the presence int and reads the value only when that int is
            // nonzero. For example, a null amount uses up one int, and message is the next thing
            // read.
            override fun createFromParcel(parcel: Parcel): OnGoingPayment {
                return with(parcel) {
                    OnGoingPayment(
                        id = readString(),
                        amount = if (readInt() == 0) null else readDouble(),
                        message = readString(),
                        totalProcessTime = if (readInt() == 0) null else readInt(),
                        elapsedProcessTime = if (readInt() == 0) null else readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<OnGoingPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            // Strings need no flag because writeString records null itself, but writeDouble and
            // writeInt take primitives, which cannot hold null.
            if (amount != null) {
                writeInt(1)
                writeDouble(amount)
            } else {
                writeInt(0)
            }
            writeString(message)
            if (totalProcessTime != null) {
                writeInt(1)
                writeInt(totalProcessTime)
            } else {
                writeInt(0)
            }
            if (elapsedProcessTime != null) {
                writeInt(1)
                writeInt(elapsedProcessTime)
            } else {
                writeInt(0)
            }
        }
    }
}
