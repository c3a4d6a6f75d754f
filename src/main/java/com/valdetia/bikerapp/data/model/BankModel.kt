package com.valdetia.bikerapp.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Plain value holder; data class equality compares id, title and icon. Parceled as its three
 * strings, id first.
 */
data class BankModel @JvmOverloads constructor(
  val id: String,
  val title: String,
  val icon: String? = null
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(title)
    dest.writeString(icon)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<BankModel> {
      override fun createFromParcel(source: Parcel): BankModel =
        BankModel(source.readString().orEmpty(), source.readString().orEmpty(), source.readString())

      override fun newArray(size: Int): Array<BankModel?> = arrayOfNulls(size)
    }
  }
}
