/*
 * Wraps a nullable list of transaction items read by Gson and makes it Parcelable, parceling each
 * item through TransactionItem's own methods. Reading relies on the same flag, size and items
 * layout that writeToParcel produces.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionHistoryResponse(
	@SerializedName("transactions") var transactions: ArrayList<TransactionItem>? = null
) : Parcelable {

	companion object CREATOR : Parcelable.Creator<TransactionHistoryResponse> {
		override fun createFromParcel(parcel: Parcel): TransactionHistoryResponse {
			// A flag of 0 gives back null rather than an empty list, so null and empty stay
			// distinct across the parcel.
			val transactions = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				// Items are read in turn from the same parcel, so each TransactionItem read must
				// use exactly what its write put there.
				val list = ArrayList<TransactionItem>(size)
				for (i in 0 until size) {
					list.add(TransactionItem.CREATOR.createFromParcel(parcel))
				}
				list
			}
			return TransactionHistoryResponse(
				transactions = transactions
			)
		}

		override fun newArray(size: Int): Array<TransactionHistoryResponse?> {
			return arrayOfNulls(size)
		}
	}


	override fun describeContents(): Int {
		return 0
	}


	// A 0 marks a null list; otherwise a 1, the size and each item follow
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val transactions = this.transactions
		if (transactions == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(transactions.size)
			for (item in transactions) {
				item.writeToParcel(parcel, flags)
			}
		}
	}
}
