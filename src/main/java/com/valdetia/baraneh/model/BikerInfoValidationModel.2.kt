package com.valdetia.baraneh.model

import android.app.Application
import android.text.TextUtils
import com.valdetia.baraneh.KoinHolder
import com.valdetia.baraneh.StringIds
import com.valdetia.baraneh.enums.InputFieldType

/**
 * A null rule list only checks SELECT, RADIO_GROUP, DATE and YEAR fields, and only for a missing
 * required value. Otherwise rules run in order and the first error message is returned.
 */
fun Iterable<BikerInfoValidationModel>?.validate(model: BikerInfoFieldModel, required: Boolean, value: Any?): String? {
    val typeEnum = model.typeEnum
    if (this == null) {
        when (typeEnum) {
            InputFieldType.SELECT, InputFieldType.RADIO_GROUP, InputFieldType.DATE, InputFieldType.YEAR -> {
                return if (value == null && required) {
                    // Application is resolved from the root Koin scope
                    val application: Application by lazy { KoinHolder.koinApp?.koin!!.get<Application>() }
                    application.getString(StringIds.parvaneh_choose_select, model.displayName)
                } else null
            }
        }

        return null
    }

    for (item in this) {
        val errorMessage = item.validate(typeEnum, required, value, model.uncommittedValue)
        if (errorMessage != null) {
            return errorMessage
        }
    }
    return null
}

fun validateNationalCode(melliCode: String): Boolean {
    // Null-free but empty input fails before any other check.
    if (TextUtils.isEmpty(melliCode)) {
        return false
    }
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
    // Like String.trim, any char at or below ' ' counts as whitespace at either end.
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

    // The trimmed text is only checked for emptiness; the length and digits come from the
    // untrimmed input, so padded codes fail.
    return if (trimmed.isNotEmpty() && melliCode.length == 10) {
        // Codes of one repeated digit are rejected even if their checksum works out.
        if (!junkNumbers.contains(melliCode)) {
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

            // The first nine digits are weighted 10 down to 2. Example: "000000001" gives sum 2
            // and remainder 2, so the check digit must be 11 - 2 = 9.
            val sum = num0 + num2 + num3 + num4 + num5 + num6 + num7 + num8 + num9
            var remainder = sum % 11

            // A remainder of 0 or 1 is itself the check digit.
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
