/*
 * Holds one record parsed by Gson from JSON keys such as ibanNumber, bankName, cardNumber and
 * updatedAt, along with a nested list of OnGoingPayment entries, and makes it Parcelable.
 * writeToParcel and CREATOR.createFromParcel walk the fields in the constructor's order. Plain
 * strings go through writeString/readString, while the nullable Int, Boolean and list are each
 * preceded by a 0/1 presence int. The derived getters hand the private updatedAt string to
 * CalendarUtilities with DATE_FORMAT. createdAt is never exposed and only travels through the
 * parcel.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.dorridex.bikerapp.common.util.calendar.CalendarUtilities

@StabilityInferred(parameters = 0)
data class BankInfoData(
    @field:SerializedName("ibanNumber")
    val iban: String?,
    @field:SerializedName("allias")
    val alias: String?,
    @field:SerializedName("bankName")
    val bankName: String?,
    @field:SerializedName("bankHolderName")
    val bankHolderName: String?,
    @field:SerializedName("cardNumber")
    val cardNumber: String?,
    @field:SerializedName("status")
    val status: String?,
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("bankId")
    val bankId: String?,
    @field:SerializedName("createdAt")
    private val createdAt: String?,
    @field:SerializedName("updatedAt")
    private val updatedAt: String?,
    @field:SerializedName("cashoutType")
    val cashoutType: String?,
    @field:SerializedName("isReady")
    val isReady: Boolean?,
    @field:SerializedName("note")
    val note: String?,
    @field:SerializedName("ongoingPayments")
    val ongoingPayments: List<OnGoingPayment>?
) : Parcelable {
    companion object {
        /**
         * The pattern passed to CalendarUtilities with updatedAt, so updatedAt is expected as
         * year-month-day, then a 24-hour time with seconds.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        @JvmField val CREATOR: Parcelable.Creator<BankInfoData> = object : Parcelable.Creator<BankInfoData> {
            override fun createFromParcel(parcel: Parcel): BankInfoData {
                // The arguments are read positionally, so their order has to stay identical to the
                // writes in writeToParcel. Any reordering there would shift every later value.
                return BankInfoData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // A present list is stored as a count followed by that many OnGoingPayment
                        // records, each decoded through OnGoingPayment's own CREATOR. A count of 0
                        // gives an empty list, which stays distinct from null.
                        val creatorOnGoingPayment = OnGoingPayment.CREATOR
                        val size = parcel.readInt()
                        val arrayList = ArrayList<OnGoingPayment>(size)
                        var i = 0
                        while (i != size) {
                            arrayList.add(creatorOnGoingPayment.createFromParcel(parcel))
                            i++
                        }
                        arrayList
                    }
                )
            }

            override fun newArray(size: Int): Array<BankInfoData?> {
                return arrayOfNulls<BankInfoData>(size)
            }
        }
    }


    /**
     * Returns the same value as iban, under a second name.
     */
    val ibanNumber: String?
        get() = iban

    val lastUpdateShamsiDate: String?
        get() {
            // A null updatedAt yields null without calling CalendarUtilities.
            if (updatedAt != null) {
                return CalendarUtilities.getFormattedShortDate(updatedAt, DATE_FORMAT)
            }

            return null
        }

    /**
     * The same null guard applies as in lastUpdateShamsiDate, but the value is formatted through
     * getFormattedShortTime with the same pattern.
     */
    val lastUpdateShamsiTime: String?
        get() {
            if (updatedAt != null) {
                return CalendarUtilities.getFormattedShortTime(updatedAt, DATE_FORMAT)
            }
            return null
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order so createFromParcel can read them back one by one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iban)
        parcel.writeString(alias)
        parcel.writeString(bankName)
        parcel.writeString(bankHolderName)
        parcel.writeString(cardNumber)
        parcel.writeString(status)
        // For example, id = 42 writes 1 then 42, while a null id writes only 0, so the reader
        // knows to skip the second int.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(bankId)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(cashoutType)
        if (isReady == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReady) 1 else 0)
        }
        parcel.writeString(note)
        // For example, two payments write 1, then 2, then each payment's own record via its
        // writeToParcel with the same flags. This mirrors the counted loop in createFromParcel.
        if (ongoingPayments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ongoingPayments.size)
            for (payment in ongoingPayments) {
                payment.writeToParcel(parcel, flags)
            }
        }
    }
}
