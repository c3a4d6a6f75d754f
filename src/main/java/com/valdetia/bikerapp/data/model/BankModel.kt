package com.valdetia.bikerapp.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Plain value holder; data class equality compares both id and title. Parceled as its two
 * strings, id first.
 */
data class BankModel(
  val id: String,
  val title: String
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(title)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<BankModel> {
      override fun createFromParcel(source: Parcel): BankModel =
        BankModel(source.readString().orEmpty(), source.readString().orEmpty())

      override fun newArray(size: Int): Array<BankModel?> = arrayOfNulls(size)
    }
  }
}
