/*
 * Wraps the optional list of cash-out methods from the wallet config. It parcels the list as a
 * presence flag, then a count, then each CashOutMethod's own layout in turn. The Creator reads the
 * same layout back, so both sides must change together.
 */
package com.dorridex.bikerapp.data.model.response.configData.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CashOut(

	@field:SerializedName("cashOutMethods")
	val cashOutMethods: List<CashOutMethod>?
) : Parcelable {
	class Creator : Parcelable.Creator<CashOut> {
		override fun createFromParcel(source: Parcel): CashOut = CashOut(
			// a leading flag tells whether the list is present, then its size follows
			if (source.readInt() == 0) null
			else source.readInt().let { size ->
				MutableList(size) { CashOutMethod.CREATOR.createFromParcel(source) }
			}
		)
		override fun newArray(size: Int): Array<CashOut?> = arrayOfNulls(size)
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		// An empty list writes 1 then 0 and reads back as an empty list, while null writes only 0.
		cashOutMethods.let {
			if (it == null) writeInt(0)
			else {
				writeInt(1)
				writeInt(it.size)
				it.forEach { it.writeToParcel(this, flags) }
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CashOut> = Creator()
	}
}
