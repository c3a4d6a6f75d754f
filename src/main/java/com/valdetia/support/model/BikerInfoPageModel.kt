/*
 * Models one form page: a title, a hint, two URL strings and its list of fields. Gson reads it,
 * and it travels between components as a Parcelable. Parcel reads are positional, so writeToParcel
 * and the creator must handle each value in exactly the same sequence. Each field is delegated to
 * the field model's own parceling.
 */
package com.valdetia.support.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BikerInfoPageModel(
  @SerializedName("title")
  val title: String?,
  @SerializedName("hint")
  val hint: String?,
  @SerializedName("pageDataInputUrl")
  val pageDataInputUrl: String?,
  @SerializedName("pageDataImageUrl")
  val pageDataImageUrl: String?,
  @SerializedName("fields")
  val fields: List<BikerInfoFieldModel>
): Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Writes four strings, then the field count, then each field. createFromParcel reads this exact
   * sequence, so reordering either side corrupts every value after it.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    dest.writeString(hint)
    dest.writeString(pageDataInputUrl)
    dest.writeString(pageDataImageUrl)
    dest.writeInt(fields.size)
    fields.forEach {
      it.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<BikerInfoPageModel> {
      override fun createFromParcel(source: Parcel): BikerInfoPageModel {
        val title = source.readString()
        val hint = source.readString()
        val pageDataInputUrl = source.readString()
        val pageDataImageUrl = source.readString()
        // The count decides how many field records are read next.
        val size = source.readInt()
        val fields = mutableListOf<BikerInfoFieldModel>()
        for (i in 0 until size) {
          fields.add(BikerInfoFieldModel.CREATOR.createFromParcel(source))
        }
        return BikerInfoPageModel(title, hint, pageDataInputUrl, pageDataImageUrl, fields)
      }

      override fun newArray(size: Int): Array<BikerInfoPageModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
