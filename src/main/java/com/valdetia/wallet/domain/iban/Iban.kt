/*
 * Wraps an IBAN string that must pass a mod-97 checksum to be constructed. isValid strips spaces,
 * uppercases, requires exactly 26 characters, rotates the first four to the end, and replaces
 * letters with two-digit values.
 */
package com.valdetia.wallet.domain.iban

import java.math.BigInteger
import java.util.Locale
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class Iban(val value: String) {
    init {
        // check throws IllegalStateException for invalid input. The stored value keeps its
        // original spaces and case.
        check(isValid(value)) { "$value is not a valid IBAN" }
    }

    companion object {
        private val letterValues = mapOf(
            'A' to 10, 'B' to 11, 'C' to 12, 'D' to 13, 'E' to 14, 'F' to 15,
            'G' to 16, 'H' to 17, 'I' to 18, 'J' to 19, 'K' to 20, 'L' to 21,
            'M' to 22, 'N' to 23, 'O' to 24, 'P' to 25, 'Q' to 26, 'R' to 27,
            'S' to 28, 'T' to 29, 'U' to 30, 'V' to 31, 'W' to 32, 'X' to 33,
            'Y' to 34, 'Z' to 35
        )

        fun isValid(value: String): Boolean {
            val iban = value.removeSpaces().uppercase(Locale.getDefault())
            if (iban.length != 26) return false
            // Move the first four characters to the end and turn letters into numbers (mod 97 check)
            val rearranged = iban.substring(4) + iban.substring(0, 4)
            // For example, "AB12" turns into "101112". A character that is neither a digit nor A–Z
            // makes checkNotNull throw rather than return false.
            val numericIban = rearranged.map { char ->
                if (char.isDigit()) char.toString() else checkNotNull(letterValues[char]).toString()
            }.joinToString("")

            // The string is too long for Long, hence BigInteger. The result is valid only when the
            // remainder is exactly 1.
            return BigInteger(numericIban).remainder(BigInteger("97")) == BigInteger("1")
        }
        private fun String.removeSpaces() = replace(" ", "")

    }
}
