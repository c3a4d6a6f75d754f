/*
 * Holds one button's text, optional theme and optional PendingIntent, and writes them to a Parcel
 * by hand. The reader must take the fields in exactly the order the writer emits them.
 */
package com.dorridex.bikerapp.presentation.floatingmessage

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class FloatingMessageActivityButton(
    @StringRes val text: Int,
    @StyleRes val theme: Int?,
    val pi: PendingIntent?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloatingMessageActivityButton> = object :
            Parcelable.Creator<FloatingMessageActivityButton> {
            override fun createFromParcel(parcel: Parcel) =
                FloatingMessageActivityButton(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readParcelable(FloatingMessageActivityButton::class.java.classLoader)
                )

            override fun newArray(size: Int) = arrayOfNulls<FloatingMessageActivityButton>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(text)
        // The presence flag lets a null theme travel as a single 0 int.
        theme.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeParcelable(pi, flags)
    }
}
