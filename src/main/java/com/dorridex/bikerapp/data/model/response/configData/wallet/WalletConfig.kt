/*
 * Holds the optional cash-out section of the wallet config and parcels it as a presence flag
 * followed by CashOut's own layout. Parcelling a WalletConfig therefore writes the whole nested
 * tree of methods and banks in one pass.
 */
package com.dorridex.bikerapp.data.model.response.configData.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WalletConfig(

	@field:SerializedName("cashOut")
	val cashOut: CashOut?
) : Parcelable {
	class Creator : Parcelable.Creator<WalletConfig> {
		override fun createFromParcel(source: Parcel): WalletConfig = WalletConfig(
			if (source.readInt() == 0) null else CashOut.CREATOR.createFromParcel(source)
		)
		override fun newArray(size: Int): Array<WalletConfig?> = arrayOfNulls(size)
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		cashOut.let {
			if (it == null) writeInt(0)
			else {
				writeInt(1)
				it.writeToParcel(this, flags)
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<WalletConfig> = Creator()
	}
}
