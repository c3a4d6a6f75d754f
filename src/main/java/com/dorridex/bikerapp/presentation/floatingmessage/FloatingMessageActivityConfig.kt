/*
 * Carries the icon, texts, buttons and divider setting for the floating message screen through an
 * intent extra, using a hand-written Parcel format. Buttons are written inline through their own
 * writeToParcel, not as Parcelables. For that reason createFromParcel calls the button CREATOR
 * directly and must read in the same order.
 */
package com.dorridex.bikerapp.presentation.floatingmessage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class FloatingMessageActivityConfig(
    @DrawableRes val icon: Int,
    val title: String?,
    val message: String?,
    val yesBtn: FloatingMessageActivityButton,
    val noBtn: FloatingMessageActivityButton? = null,
    val needDivider: Boolean? = true
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloatingMessageActivityConfig> = object :
            Parcelable.Creator<FloatingMessageActivityConfig> {
            override fun createFromParcel(parcel: Parcel) =
                FloatingMessageActivityConfig(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    FloatingMessageActivityButton.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else FloatingMessageActivityButton.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0

                )

            override fun newArray(size: Int) = arrayOfNulls<FloatingMessageActivityConfig?>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(icon)
        out.writeString(title)
        out.writeString(message)
        // yesBtn is non-null, so it is written without a presence flag.
        yesBtn.writeToParcel(out, flags)
        noBtn.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // This is reached only after a 1 flag, which matches the reader's check.
                it.writeToParcel(out, flags)
            }
        }
        needDivider.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
    }
}
