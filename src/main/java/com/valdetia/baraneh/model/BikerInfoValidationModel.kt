package com.valdetia.baraneh.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.valdetia.baraneh.enums.BikerInfoValidationType
import com.valdetia.baraneh.enums.InputFieldType
import com.valdetia.baraneh.extensions.toLongIfRequired
import java.util.regex.Pattern
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class BikerInfoValidationModel(
    val type: String?,
    val function: String?,
    val failMessage: String?,
    @SerializedName("maxLength") val maxLength: Int? = null,
    @SerializedName("minDiff") val dateOffsetMinDiff: Long,
    @SerializedName("maxDiff") val dateOffsetMaxDiff: Long,
) : Parcelable {

    val typeEnum: BikerInfoValidationType? get() = BikerInfoValidationType.from(type)

    fun normalize(value: String?) = Unit

    fun validate(
        type: InputFieldType?,
        required: Boolean,
        valueIn: Any?,
        unCommittedValue: Any? = null,
    ): String? { // returns error message if value is invalid else null
        var valid = true
        // A null field type skips validation and reports no error.
        when (type ?: return null) {
            InputFieldType.TEXT, InputFieldType.NUMBER -> {
                val value = valueIn?.toLongIfRequired()?.toString() ?: ""
                // Null or empty input fails only required fields. Optional empty fields pass
                // without running the rule.
                if (value.isEmpty()) {
                    return if (required) failMessage else null
                }
                valid = typeEnum?.let {
                    when (it) {
                        // matches() needs the whole value to fit the pattern. A missing pattern
                        // passes.
                        BikerInfoValidationType.RegEx -> function?.let { Pattern.compile(it).matcher(value).matches() } ?: true
                        BikerInfoValidationType.NationalID -> value.validateNationalCode()
                        else -> true
                    }
                } ?: true
            }
            InputFieldType.DOCUMENT -> {
                if (!required) return null
                val value = valueIn?.toLongIfRequired()?.toString() ?: ""
                // Without a pattern, a required document passes even while uncommitted.
                function?.let {
                    valid = Pattern.compile(it).matcher(value).matches() //valid format
                    if (unCommittedValue != null) valid = false //only valid once committed
                }
            }
            // Only null fails here. Any non-null value passes, an empty string included.
            InputFieldType.SELECT,
            InputFieldType.RADIO_GROUP,
            InputFieldType.DATE,
            InputFieldType.YEAR,
            -> if (valueIn == null && required) valid = false
            else -> Unit
        }
        return if (valid) null else failMessage
    }
}
