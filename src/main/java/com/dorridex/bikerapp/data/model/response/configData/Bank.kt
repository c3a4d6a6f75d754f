/*
 * Holds a bank's title and icon strings, filled from JSON by Gson, and carries them between
 * Android components as a Parcelable. writeToParcel and the Creator must both keep the order
 * title, then icon.
 */
package com.dorridex.bikerapp.data.model.response.configData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Bank(

	@field:SerializedName("title")
	val title: String?,

	@field:SerializedName("icon")
	val icon: String?
) : Parcelable {
	class Creator : Parcelable.Creator<Bank> {
		/**
		 * Reads the two strings in the order writeToParcel wrote them; a null title or icon comes
		 * back as null.
		 */
		override fun createFromParcel(source: Parcel): Bank = Bank(
			source.readString(),
			source.readString()
		)
		override fun newArray(size: Int): Array<Bank?> = arrayOfNulls(size)
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(title)
		writeString(icon)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Bank> = Creator()
	}
}
