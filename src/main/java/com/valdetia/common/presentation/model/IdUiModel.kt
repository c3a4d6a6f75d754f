/*
 * Wraps an identifier, either a Long or a String, in one sealed type that Android can parcel and
 * kotlinx serialization can encode.
 */
package com.valdetia.common.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed interface IdUiModel : Parcelable {
    @Parcelize
    @Serializable
    public data class LongId internal constructor(@SerialName("value") internal val internalValue: Long) : IdUiModel

    @Parcelize
    @Serializable
    public data class StringId internal constructor(@SerialName("value") internal val internalValue: String) : IdUiModel

    public companion object {
        public fun ofString(id: String): IdUiModel {
            return StringId(id)
        }

        public fun ofLong(value: Long): IdUiModel {
            return LongId(value)
        }
    }
}
