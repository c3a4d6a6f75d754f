/*
 * Carries one reservation enable flag that Gson fills from JSON and Android passes between
 * components as a Parcelable, with the flag stored as a single int.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReservationConfig(
	@SerializedName("enable")
	val enable: Boolean = false
) : Parcelable {
	constructor(parcel: Parcel) : this(
			parcel.readInt() != 0) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Parcel stores the flag as 1 or 0, and the parcel constructor reads any nonzero value
		// back as true.
		parcel.writeInt(if (enable) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ReservationConfig> {
		override fun createFromParcel(parcel: Parcel): ReservationConfig {
			return ReservationConfig(parcel)
		}

		override fun newArray(size: Int): Array<ReservationConfig?> {
			return arrayOfNulls(size)
		}
	}
}
