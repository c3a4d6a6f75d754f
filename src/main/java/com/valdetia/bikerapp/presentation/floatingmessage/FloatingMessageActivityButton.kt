/*
 * Describes one button of the floating message: a string resource, an optional style and an
 * optional PendingIntent. It implements Parcelable by hand so it can travel inside the config
 * extra. writeToParcel and ButtonCreator must use the same field order: text, then the theme flag
 * and value, then the pi flag and value.
 */
package com.valdetia.bikerapp.presentation.floatingmessage

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

data class FloatingMessageActivityButton(
    @StringRes val text: Int,
    @StyleRes val theme: Int?,
    val pi: PendingIntent?
) : Parcelable {

    override fun describeContents(): Int = 0

    // Nullable values are preceded by a flag: 1 when present, 0 when null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(text)
        if (theme != null) {
            parcel.writeInt(1)
            parcel.writeInt(theme)
        } else {
            parcel.writeInt(0)
        }
        if (pi != null) {
            parcel.writeInt(1)
            // The PendingIntent writes its own data here and is read back through
            // PendingIntent.CREATOR.
            pi.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class ButtonCreator : Parcelable.Creator<FloatingMessageActivityButton> {
        override fun createFromParcel(source: Parcel): FloatingMessageActivityButton {
            return FloatingMessageActivityButton(
                source.readInt(),
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) PendingIntent.CREATOR.createFromParcel(source) else null
            )
        }

        override fun newArray(size: Int): Array<out FloatingMessageActivityButton?> {
            return arrayOfNulls<FloatingMessageActivityButton>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloatingMessageActivityButton> = ButtonCreator()
    }
}
