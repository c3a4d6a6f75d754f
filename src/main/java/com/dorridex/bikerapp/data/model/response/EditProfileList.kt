/*
 * Holds the profile-editing slots from a response: an optional photo slot plus a list of item
 * slots. Parcelable is written by hand so the object can be put in a Bundle or Intent.
 * writeToParcel and createFromParcel must stay in step: a presence flag, the optional photo, a
 * count, then each item in order.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EditProfileList(
    @SerializedName("editProfilePhoto")
    val editProfilePhoto: EditProfileSlot?,
    @SerializedName("editProfileItems")
    val editProfileItems: List<EditProfileSlot>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the photo slot is present
        if (editProfilePhoto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            editProfilePhoto.writeToParcel(parcel, flags)
        }
        // The count goes before the items so the reader knows how many to read, e.g. 3 followed by
        // three slot records.
        parcel.writeInt(editProfileItems.size)
        for (slot in editProfileItems) {
            slot.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EditProfileList> {
        override fun createFromParcel(parcel: Parcel): EditProfileList {
            // Reads in exactly the writeToParcel order; reordering either side would misread every
            // later field.
            val editProfilePhoto =
                if (parcel.readInt() == 0) null else EditProfileSlot.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val editProfileItems = ArrayList<EditProfileSlot>(size)
            var i = 0
            while (i != size) {
                editProfileItems.add(EditProfileSlot.CREATOR.createFromParcel(parcel))
                i++
            }
            return EditProfileList(editProfilePhoto, editProfileItems)
        }

        override fun newArray(size: Int): Array<EditProfileList?> = arrayOfNulls(size)
    }
}
