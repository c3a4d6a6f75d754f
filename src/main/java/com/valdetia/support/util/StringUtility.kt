package com.valdetia.support.util

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object StringUtility {
    fun capitalize(str: String?): String {
        // Null or empty gives ""; only the first character changes, so "abc" gives "Abc".
        if (str == null || str.isEmpty())
            return ""
        val first = str[0]
        if (Character.isUpperCase(first))
            return str
        return "${Character.toUpperCase(first)}${str.substring(1)}"
    }

    private const val decimalFormat = "#,###.##"
    private const val format = "#,###"

    fun formatDouble(d: Double?, locale: Locale): String {
        // Applying a pattern keeps the locale's separators. With Locale.US, 1234.567 gives
        // "1,234.57".
        val f = NumberFormat.getNumberInstance(locale) as DecimalFormat
        f.applyPattern(decimalFormat)
        return f.format(d)
    }

    fun formatDouble(d: Double?): String {
        return formatDouble(d, Locale.US)
    }

    /**
     * Formats [d] with the symbols of [locale], keeping up to two decimals when [cut] is true
     * and none otherwise.
     */
    fun formatDouble(d: Double?, cut: Boolean, locale: Locale): String {
        val f = NumberFormat.getNumberInstance(locale) as DecimalFormat
        if (cut) {
            f.applyPattern(decimalFormat)
        } else {
            // No fraction digits: 1234.56 gives "1,235".
            f.applyPattern(format)
        }
        return f.format(d)
    }

    fun formatDouble(d: Double?, cut: Boolean): String {
        return formatDouble(d, cut, Locale.US)
    }

    fun formatInteger(integer: Int?, locale: Locale): String {
        val f = NumberFormat.getNumberInstance(locale) as DecimalFormat
        f.applyPattern(format)
        return f.format(integer)
    }

    fun formatInteger(integer: Int?): String {
        return formatInteger(integer, Locale.US)
    }

    fun formatLong(l: Long, locale: Locale): String {
        val f = NumberFormat.getNumberInstance(locale) as DecimalFormat
        f.applyPattern(format)
        return f.format(l)
    }

    fun formatLong(l: Long): String {
        return formatLong(l, Locale.US)
    }

    /**
     * Checks if a CharSequence is null, empty or made only of characters up to ' '.
     *
     * @param cs the CharSequence to check, may be null
     * @return `true` if the CharSequence is null, empty or made only of such characters
     */
    fun isEmpty(cs: CharSequence?): Boolean {
        if (cs != null) {
            // NOTE: it's safe to call toString here because we already assume that
            // it's a non-null CharSequence
            var s = cs.toString()
            var startIndex = 0
            var endIndex = s.length - 1
            var startFound = false

            // Moves startIndex past leading chars up to ' ', then endIndex back past trailing
            // ones. For "  a " this gives 2..2, leaving "a"; an all-blank string ends with
            // startIndex past endIndex, giving an empty sequence.
            while (startIndex <= endIndex) {
                val index = if (startFound) endIndex else startIndex
                val isWhiteSpace = s[index] <= ' '

                if (startFound) {
                    if (!isWhiteSpace) break
                    endIndex--
                } else {
                    if (!isWhiteSpace) {
                        startFound = true
                    } else {
                        ++startIndex
                    }
                }
            }

            s = s.subSequence(startIndex, endIndex + 1).toString()
            return s.isEmpty()
        }
        return true
    }

    fun isNotEmpty(cs: CharSequence?): Boolean {
        return cs != null && !isEmpty(cs)
    }

    // Has no effect.
    fun SnappStringUtility() {}
}
