/*
 * Models one wallet transaction that Gson fills from JSON and that is passed between Android
 * components as a Parcelable. The display helpers read the raw fields: getType upper-cases typee,
 * and the payment color, label and isIncrease compare that value with "CREDIT" and "DEBIT". price
 * formats amount, and the date properties parse createdAt with the pattern "yyyy-MM-dd HH:mm:ss"
 * through CalendarUtilities. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, including the int presence flags before nullable values and the nested
 * TransactionSubTypeDTO.
 */
package com.dorridex.bikerapp.data.model.response

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.dorridex.bikerapp.common.enums.ExtRefType
import com.dorridex.bikerapp.common.util.PriceFormatter
import com.valdetia.bikerapp.R
import com.dorridex.bikerapp.common.util.calendar.CalendarUtilities
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class TransactionItem(
    @SerializedName("amount")
    var amount: Long? = 0,
    @SerializedName("type")
    var typee: String? = null,
    @SerializedName("balanceAfterTransaction")
    var balanceAfterTransaction: Long? = 0,
    @SerializedName("externalRefType")
    var externalRefType: String? = null,
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @SerializedName("walletType")
    var walletType: String? = null,
    @SerializedName("actionBy")
    var actionBy: String? = null,
    @SerializedName("reasonType")
    var reasonType: String? = null,
    @SerializedName("transactionStatus")
    var transactionStatus: String? = null,
    @SerializedName("hide")
    var hide: Boolean = false,
    @SerializedName("transactionSubTypeDTO")
    var transactionSubTypeDTO: TransactionSubTypeDTO? = null,
    @SerializedName("id")
    var id: String? = null
) : Parcelable {
    /**
     * Declared in the body rather than the constructor, so writeToParcel never writes it and
     * createFromParcel never restores it, and its value is lost after a parcel round trip.
     */
    var externalRefId: String? = null
    private var paymentType: String? = null
    private var isIncrease = false

    // Enum form of externalRefType; null when missing or unknown
    val externalRefTypeEnum: ExtRefType?
        get() {
            var extRefType: ExtRefType? = null
            // valueOf matches constant names exactly and case-sensitively, so a lowercase or
            // unknown value throws, the exception is swallowed and null is returned.
            try {
                if (externalRefType != null) extRefType =
                    ExtRefType.valueOf(externalRefType!!)
            } catch (ignored: Exception) {
            }
            return extRefType
        }

    fun price(context: Context): String {
        // Builds the formatted amount, a space, then the rials string; a null amount gives an
        // empty string, not a zero price.
        return if (amount != null) PriceFormatter.formatPricing(
            amount!!,
            context
        ) + " " + context.getString(R.string.rials) else ""
    }

    fun getPaymentColor(context: Context): Int {
        // Compares the upper-cased type, so a server value of "credit" still maps to
        // R.color.primary; an empty type or any other type maps to R.color.transparent.
        return if (getType() != null && !TextUtils.isEmpty(getType())) {
            if ("CREDIT" == getType()) {
                R.color.primary
            } else if ("DEBIT" == getType()) {
                R.color.transparent_red
            } else {
                R.color.transparent
            }
        } else {
            R.color.transparent
        }
    }

    fun getPaymentType(context: Context): String {
        // Uses the same CREDIT/DEBIT matching as getPaymentColor, with an empty label for any
        // other type.
        return if (getType() != null && !TextUtils.isEmpty(getType())) {
            if ("CREDIT" == getType()) {
                context.getString(R.string.increase)
            } else if ("DEBIT" == getType()) {
                context.getString(R.string.decrease)
            } else {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * A null or empty createdAt returns "" before formatting; the elvis only satisfies the
     * non-null parameter.
     */
    val shamsiAndTime: String?
        get() = if (createdAt == null || "" == createdAt) "" else CalendarUtilities.getFormattedDateTime(
            createdAt ?: "", "yyyy-MM-dd HH:mm:ss"
        )
    /**
     * Unlike shamsiAndTime, this passes createdAt through unchecked, so CalendarUtilities decides
     * what null or empty input gives.
     */
    val shamsiDate: String
        get() = CalendarUtilities.getFormattedShortDate(createdAt, "yyyy-MM-dd HH:mm:ss")
    val shamsiTime: String
        get() = CalendarUtilities.getFormattedShortTime(createdAt, "yyyy-MM-dd HH:mm:ss")
    /**
     * True only when externalRefType names an ExtRefType constant.
     */
    val isOrder: Boolean
        get() = externalRefTypeEnum != null

    /**
     * Null or empty typee gives ""; otherwise the value is upper-cased with the default locale, so
     * "debit" becomes "DEBIT".
     */
    fun getType(): String {
        return if (typee != null && !TextUtils.isEmpty(
                typee
            )
        ) typee?.uppercase(Locale.getDefault()) ?: "" else ""
    }

    /**
     * Stores the raw value, and getType upper-cases it only when it is read.
     */
    fun setType(type: String?) {
        typee = type
    }

    fun isIncrease(): Boolean {
        // Every type other than CREDIT, including an empty one, gives false.
        if ("CREDIT" == getType()) return true else if ("DEBIT" == getType()) return false
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Long is preceded by a 0/1 presence flag, so an amount of null writes only 0,
     * while an amount of 500 writes 1 and then 500.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(amount!!)
        }
        dest.writeString(typee)
        if (balanceAfterTransaction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(balanceAfterTransaction!!)
        }
        dest.writeString(externalRefType)
        dest.writeString(comment)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(walletType)
        dest.writeString(actionBy)
        dest.writeString(reasonType)
        dest.writeString(transactionStatus)
        // Boolean stored as an int and read back as readInt() != 0.
        dest.writeInt(if (hide) 1 else 0)
        if (transactionSubTypeDTO == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The DTO's three strings are written inline into this parcel after the flag, and
            // createFromParcel reads them back at the same position.
            transactionSubTypeDTO!!.writeToParcel(dest, flags)
        }
        dest.writeString(id)
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android looks up to
     * unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<TransactionItem> {
        override fun createFromParcel(parcel: Parcel): TransactionItem {
            // Arguments follow constructor order, which must match the write order in
            // writeToParcel step for step.
            return TransactionItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else TransactionSubTypeDTO.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransactionItem?> {
            return arrayOfNulls(size)
        }
    }
}
