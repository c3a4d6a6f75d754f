/*
 * Parcelable bank account record parsed by Gson. Its raw timestamps stay private and are shown
 * only as Shamsi date and time strings. The IBAN digits are pulled out each time they are read.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.common.util.DateFormatter
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BankInfoData(
    @SerializedName("ibanNumber")
    val iban: String?,
    @SerializedName("allias")
    val alias: String?,
    @SerializedName("bankName")
    val bankName: String?,
    @SerializedName("bankHolderName")
    val bankHolderName: String?,
    @SerializedName("cardNumber")
    val cardNumber: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("bankId")
    val bankId: String?,
    @SerializedName("createdAt")
    private val createdAt: String?,
    @SerializedName("updatedAt")
    private val updatedAt: String?
) : Parcelable {

    /**
     * Null when updatedAt is null; otherwise DateFormatter converts it using DATE_FORMAT.
     */
    val lastUpdateShamsiDate: String?
        get() = updatedAt?.let { DateFormatter.toShamsiDate(it, DATE_FORMAT) }

    val lastUpdateShamsiTime: String?
        get() = updatedAt?.let { DateFormatter.toShamsiTime(it, DATE_FORMAT) }

    val ibanNumber: String?
        get() {
            // Whole-string match, so "IR0123" yields "0123", while a lowercase prefix, spaces or a
            // null iban yield null.
            val regex = Regex("IR(\\d+)")
            val matchResult = regex.matchEntire(this.iban.orEmpty())
            return matchResult?.groupValues?.getOrNull(1)
        }

    companion object {
        /**
         * Layout that both Shamsi getters expect updatedAt in: year-month-day, then 24-hour time.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }
}
