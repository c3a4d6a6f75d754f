/*
 * Holds one wallet transaction parsed by Gson from the JSON keys in the annotations, and derives
 * display values from it. Those values are a color resource, a localized increase or decrease
 * label, an amount string in Farsi digits with the rials label, and formatted date and time text.
 * The color, the label and isIncrease all go through getType, which upper-cases the raw type, so
 * credit and CREDIT match alike. Labels are resolved with a Context taken lazily from Koin's
 * global container, so Koin must be started before those methods run. The parcel methods write and
 * read fields in one fixed order, with an int flag before each nullable Long and before the nested
 * subtype.
 */
package com.valdetia.bikerapp.data.model.response

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.ExtRefType
import com.valdetia.bikerapp.common.util.BarcodeUtils
import com.valdetia.bikerapp.common.util.DateFormatter
import org.koin.core.context.GlobalContext

@Keep
data class TransactionItem(
	@SerializedName("amount")var amount: Long? = null,
	@SerializedName("type")var typee: String? = null,
	@SerializedName("balanceAfterTransaction")var balanceAfterTransaction: Long? = null,
	@SerializedName("externalRefType")var externalRefType: String? = null,
	@SerializedName("comment")var comment: String? = null,
	@SerializedName("createdAt")var createdAt: String? = null,
	@SerializedName("updatedAt")var updatedAt: String? = null,
	@SerializedName("walletType")var walletType: String? = null,
	@SerializedName("actionBy")var actionBy: String? = null,
	@SerializedName("reasonType")var reasonType: String? = null,
	@SerializedName("transactionStatus")var transactionStatus: String? = null,
	@SerializedName("hide")var hide: Boolean = false,
	@SerializedName("transactionSubTypeDTO")var transactionSubTypeDTO: TransactionSubTypeDTO? = null,
	@SerializedName("id")var id: String? = null
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<TransactionItem> {

		override fun createFromParcel(parcel: Parcel): TransactionItem {
			// Reads the 1/0 presence flag written by writeToParcel; the Long follows only when the
			// flag is nonzero.
			val amount = if (parcel.readInt() != 0) parcel.readLong() else {
				null
			}
			val type = parcel.readString()
			val balanceAfterTransaction = if (parcel.readInt() != 0) parcel.readLong() else {
				null
			}
			// Arguments must follow the exact order in which writeToParcel writes them, since a
			// shift on either side misreads every later field; paymentType, isIncrease and
			// externalRefId are not parceled, so they come back as their defaults.
			return TransactionItem(
				amount,
				type,
				balanceAfterTransaction,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt() != 0,
				if (parcel.readInt() != 0) TransactionSubTypeDTO.createFromParcel(parcel) else null,
				parcel.readString()
			)
		}

		override fun newArray(size: Int) = arrayOfNulls<TransactionItem?>(size)
	}

	private var paymentType: String? = null
	private var isIncrease: Boolean = false
	var externalRefId: String? = null
	/**
	 * Resolved from Koin on first access and then cached; Koin must be started and hold a Context
	 * definition, or this access throws.
	 */
	private val context: Context by lazy { GlobalContext.get().koin.get<Context>() }

	/**
	 * Maps the upper-cased type to a color resource: CREDIT gives primary, DEBIT gives
	 * transparent_red, and an empty or any other type gives transparent.
	 */
	fun getPaymentColor(): Int {
		val context = context
		if (getType() == null || TextUtils.isEmpty(getType())) {
			return R.color.transparent
		}
		if ("CREDIT" == getType()) {
			return R.color.primary
		}
		return if ("DEBIT" == getType()) {
			R.color.transparent_red
		} else {
			R.color.transparent
		}
	}

	/**
	 * A raw type of "credit" is upper-cased to CREDIT and gets the increase string, DEBIT gets the
	 * decrease string, and an empty or unknown type yields an empty string.
	 */
	fun getPaymentType(): String {
		val context = context
		if (getType() == null || TextUtils.isEmpty(getType())) {
			return ""
		}
		return if ("CREDIT" == getType()) {
			context.getString(R.string.increase)
		} else {
			if ("DEBIT" == getType()) {
				context.getString(R.string.decrease)
			} else ""

		}
	}

	/**
	 * Formats createdAt only when it is non-null and non-empty, expecting the yyyy-MM-dd HH:mm:ss
	 * pattern; otherwise returns an empty string.
	 */
	fun getShamsiAndTime(): String {

		return if (createdAt != null && "" != createdAt) {
			DateFormatter.formatDateTime(createdAt, "yyyy-MM-dd HH:mm:ss")
		} else ""
	}

	/**
	 * Unlike getShamsiAndTime, passes createdAt straight to the formatter, so null or empty values
	 * are left to DateFormatter.
	 */
	fun getShamsiDate(): String {

		return DateFormatter.formatDate(createdAt, "yyyy-MM-dd HH:mm:ss")
	}

	fun getShamsiTime(): String {

		return DateFormatter.formatTime(createdAt, "yyyy-MM-dd HH:mm:ss")
	}

	/**
	 * Never returns null despite the nullable type: a null or empty typee gives an empty string,
	 * and anything else is upper-cased with the default locale.
	 */
	fun getType(): String? {
		return if (typee != null && !TextUtils.isEmpty(typee)) typee!!.toUpperCase() else ""
	}

	fun isIncrease(): Boolean {
		if ("CREDIT" == getType()) {
			return true
		} else if ("DEBIT" == getType()) {
			return false
		}
		return false
	}

	/**
	 * True only when externalRefType names an ExtRefType constant exactly; a null or unmatched
	 * name makes it false.
	 */
	fun isOrder(): Boolean {
		return this.getExternalRefTypeEnum() != null
	}

	/**
	 * An amount of 5000 becomes 5000 in Farsi digits, then a space, then the rials string; a null
	 * amount gives an empty string.
	 */
	fun price(): String {
		val context = context
		return if (amount != null) {
			BarcodeUtils.toFarsiDigits(amount.toString()).toString() + " " + context.getString(R.string.rials)
		} else {
			""
		}
	}

	fun setType(type: String?) {
		this.typee = type
	}

	/**
	 * valueOf is case-sensitive and throws on unknown names; the catch turns that case into null.
	 */
	fun getExternalRefTypeEnum() = try {
		externalRefType?.let { ExtRefType.valueOf(it) }
	} catch (e: Exception) {
		null
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Each nullable Long and the subtype get a 1/0 flag int first, and hide is stored as an int,
	 * so createFromParcel can read them back in this same order.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val amount = this.amount
		if (amount != null) {
			parcel.writeInt(1)
			parcel.writeLong(amount)
		} else parcel.writeInt(0)
		parcel.writeString(typee)
		val balanceAfterTransaction = this.balanceAfterTransaction
		if (balanceAfterTransaction != null) {
			parcel.writeInt(1)
			parcel.writeLong(balanceAfterTransaction)
		} else parcel.writeInt(0)
		parcel.writeString(externalRefType)
		parcel.writeString(comment)
		parcel.writeString(createdAt)
		parcel.writeString(updatedAt)
		parcel.writeString(walletType)
		parcel.writeString(actionBy)
		parcel.writeString(reasonType)
		parcel.writeString(transactionStatus)
		parcel.writeInt(if (hide) 1 else 0)
		val transactionSubTypeDTO = this.transactionSubTypeDTO
		if (transactionSubTypeDTO != null) {
			parcel.writeInt(1)
			transactionSubTypeDTO.writeToParcel(parcel, 0)
		} else parcel.writeInt(0)
		parcel.writeString(id)
	}
}
