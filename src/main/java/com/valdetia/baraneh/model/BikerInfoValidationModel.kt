/*
 * Validates one input value against rules sent with the page. Each BikerInfoValidationModel checks
 * the value by field type, by regex or by a national-ID checksum, and returns its failMessage or
 * null. The Iterable extension runs a field's rules in order and returns the first message. If the
 * field has no rules, it falls back to a localized required-selection check. validateNationalCode
 * does the ten-digit checksum behind the NationalID rule.
 */
package com.valdetia.baraneh.model

import android.app.Application
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import com.valdetia.baraneh.KoinHolder
import com.valdetia.baraneh.StringIds
import com.valdetia.baraneh.enums.BikerInfoValidationType
import com.valdetia.baraneh.enums.InputFieldType
import com.valdetia.baraneh.extensions.toLongIfRequired
import java.util.regex.Pattern
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The JSON names minDiff and maxDiff map onto the date-offset fields.
 */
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

    /**
     * Re-derived from the raw type string on every read. For TEXT and NUMBER fields, a null result
     * makes the rule pass.
     */
    val typeEnum: BikerInfoValidationType? get() = BikerInfoValidationType.from(type)

    fun normalize(value: String?) = Unit

    fun validate(
        type: InputFieldType?,
        required: Boolean,
        valueIn: Any?,
        unCommittedValue: Any? = null,
    ): String? { // returns error message if value is invalid else null
        var valid = true
        // A null field type skips every check and reports no error.
        when (type ?: return null) {
            InputFieldType.TEXT, InputFieldType.NUMBER -> {
                val value = valueIn?.toLongIfRequired()?.toString() ?: ""
                // Before any rule runs, an empty value gives failMessage if required and null
                // otherwise, so an optional empty field always passes.
                if (value.isEmpty()) {
                    return if (required) failMessage else null
                }
                valid = typeEnum?.let {
                    when (it) {
                        // A RegEx rule must match the whole value. A rule with no pattern passes.
                        BikerInfoValidationType.RegEx -> function?.let { Pattern.compile(it).matcher(value).matches() } ?: true
                        BikerInfoValidationType.NationalID -> validateNationalCode(value)
                        else -> true
                    }
                } ?: true
            }
            InputFieldType.DOCUMENT -> {
                // An optional document never reports an error.
                if (!required) return null
                val value = valueIn?.toLongIfRequired()?.toString() ?: ""
                function?.let {
                    valid = Pattern.compile(it).matcher(value).matches() //valid format
                    // Even a value that matches still fails while an uncommitted value is pending.
                    // With no function, valid stays true.
                    if (unCommittedValue != null) valid = false //only valid once committed
                }
            }
            // These types only check presence: null fails when required, and any other value
            // passes.
            InputFieldType.SELECT,
            InputFieldType.RADIO_GROUP,
            InputFieldType.DATE,
            InputFieldType.YEAR,
            -> if (valueIn == null && required) valid = false
            else -> Unit
        }
        // failMessage may itself be null, and then an invalid value is also reported as null.
        return if (valid) null else failMessage
    }
}

fun Iterable<BikerInfoValidationModel>?.validate(model: BikerInfoFieldModel, required: Boolean, value: Any?): String? {
    val typeEnum = model.typeEnum
    // With no rules, only selection-like types are checked. Every other type returns null.
    if (this == null) {
        when (typeEnum) {
            InputFieldType.SELECT, InputFieldType.RADIO_GROUP, InputFieldType.DATE, InputFieldType.YEAR -> {
                return if (value == null && required) {
                    // Application is resolved from the root Koin scope
                    val application: Application by lazy { KoinHolder.koinApp?.koin!!.get<Application>() }
                    // The message is formatted with the field's displayName.
                    application.getString(StringIds.parvaneh_choose_select, model.displayName)
                } else null
            }
        }

        return null
    }

    // Rules run in order, and the first failure is returned without checking later rules.
    for (item in this) {
        val errorMessage = item.validate(typeEnum, required, value, model.uncommittedValue)
        if (errorMessage != null) {
            return errorMessage
        }
    }
    return null
}

fun validateNationalCode(melliCode: String): Boolean {
    if (TextUtils.isEmpty(melliCode)) {
        return false
    }
    // Ten identical digits are rejected before the checksum is computed.
    val junkNumbers = arrayOf(
            "0000000000",
            "1111111111",
            "2222222222",
            "3333333333",
            "4444444444",
            "5555555555",
            "6666666666",
            "7777777777",
            "8888888888",
            "9999999999")
    // trim code
    var start = 0
    var end = melliCode.length - 1
    var leadingSpaces = true
    // Moves start and end inward past characters at or below the space character, leaving the
    // trimmed range start..end.
    while (start <= end) {
        val startChar = melliCode[if (leadingSpaces) start else end]
        val isSpace = startChar <= ' '
        if (leadingSpaces) {
            if (!isSpace) {
                leadingSpaces = false
            } else {
                ++start
            }
        } else {
            if (!isSpace) {
                break
            }
            --end
        }
    }
    val trimmed = melliCode.subSequence(start, end + 1).toString()

    // trimmed only decides whether anything besides such characters exists. The length and the
    // digits come from melliCode as given, so padded input longer than ten characters fails.
    return if (trimmed.isNotEmpty() && melliCode.length == 10) {
        if (!junkNumbers.contains(melliCode)) {
            // The first nine digits are weighted 10 down to 2, and the tenth digit is the check
            // digit.
            val num0 = Character.getNumericValue(melliCode[0]) * 10
            val num2 = Character.getNumericValue(melliCode[1]) * 9
            val num3 = Character.getNumericValue(melliCode[2]) * 8
            val num4 = Character.getNumericValue(melliCode[3]) * 7
            val num5 = Character.getNumericValue(melliCode[4]) * 6
            val num6 = Character.getNumericValue(melliCode[5]) * 5
            val num7 = Character.getNumericValue(melliCode[6]) * 4
            val num8 = Character.getNumericValue(melliCode[7]) * 3
            val num9 = Character.getNumericValue(melliCode[8]) * 2
            val num10 = Character.getNumericValue(melliCode[9])

            val sum = num0 + num2 + num3 + num4 + num5 + num6 + num7 + num8 + num9
            var remainder = sum % 11

            // The check digit must equal the remainder when it is under 2, and 11 minus the
            // remainder otherwise. For example, 0000000019 gives sum 1*2=2, remainder 2, and
            // 11-2=9, which matches its last digit.
            if (remainder < 2) {
                remainder
            } else {
                remainder = 11 - remainder
                remainder
            }
            return num10 == remainder
        }
        false
    } else false
}
