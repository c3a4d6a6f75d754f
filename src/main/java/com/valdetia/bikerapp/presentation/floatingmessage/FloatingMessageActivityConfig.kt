/*
 * Holds everything the floating message shows: an icon, an optional title and message, a required
 * yes button, an optional no button and a divider flag that defaults to true. Each button is
 * parcelled by calling its own writeToParcel and CREATOR directly. The parcel is therefore one
 * flat sequence, and ConfigCreator must read it in exactly the order writeToParcel writes it.
 */
package com.valdetia.bikerapp.presentation.floatingmessage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class FloatingMessageActivityConfig(
    @DrawableRes val icon: Int,
    val title: String?,
    val message: String?,
    val yesBtn: FloatingMessageActivityButton,
    val noBtn: FloatingMessageActivityButton? = null,
    val needDivider: Boolean? = true
) : Parcelable {
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a flag: 1 when present, 0 when null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.icon)
        // Parcel.writeString accepts null and readString returns it, so the title and message need
        // no presence flag.
        parcel.writeString(this.title)
        parcel.writeString(this.message)
        // yesBtn is never null, so it is written without a flag, and its fields take the slots
        // that follow.
        this.yesBtn.writeToParcel(parcel, 0)
        if (this.noBtn != null) {
            parcel.writeInt(1)
            this.noBtn.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.needDivider != null) {
            parcel.writeInt(1)
            // needDivider takes two ints: for example, false is written as 1, 0, and null as a
            // single 0.
            parcel.writeInt(if (this.needDivider) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class ConfigCreator : Parcelable.Creator<FloatingMessageActivityConfig> {
        override fun createFromParcel(source: Parcel): FloatingMessageActivityConfig {
            // The same creator reads both buttons, each one continuing from the parcel's current
            // position.
            val buttonCreator = FloatingMessageActivityButton.CREATOR
            return FloatingMessageActivityConfig(
                source.readInt(),
                source.readString(),
                source.readString(),
                buttonCreator.createFromParcel(source),
                if (source.readInt() != 0) buttonCreator.createFromParcel(source) else null,
                if (source.readInt() != 0) (source.readInt() != 0) else null
            )
        }

        override fun newArray(size: Int): Array<out FloatingMessageActivityConfig?> {
            return arrayOfNulls<FloatingMessageActivityConfig>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloatingMessageActivityConfig> = ConfigCreator()
    }
}
