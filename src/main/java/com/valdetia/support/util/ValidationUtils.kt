/*
 * Checks a ten-character code. It rejects empty or blank input, a wrong length and the ten
 * repeated-digit codes. It then compares the last digit with a mod-11 check digit computed over
 * the first nine.
 */
package com.valdetia.support.util

import android.text.TextUtils

object ValidationUtils {
    fun validateNationalCode(melliCode: String): Boolean {
        if (TextUtils.isEmpty(melliCode)) return false
        val blackListCodes = arrayOf(
            "0000000000",
            "1111111111",
            "2222222222",
            "3333333333",
            "4444444444",
            "5555555555",
            "6666666666",
            "7777777777",
            "8888888888",
            "9999999999"
        )
        if (melliCode.trim { it <= ' ' }.isEmpty()) return false
        if (melliCode.length != 10) return false
        if (blackListCodes.contains(melliCode)) return false
        var total = 0
        // Weights run from 10 down to 2. For "123456789x" the total is 210.
        for (i in 0..8) total += Character.getNumericValue(melliCode[i]) * (10 - i)
        var file = total % 11
        // Remainders 0 and 1 are used as the check digit itself. For example, 210 % 11 = 1, so
        // "1234567891" passes.
        file = if (file >= 2) 11 - file else file
        return Character.getNumericValue(melliCode[9]) == file
    }
}
