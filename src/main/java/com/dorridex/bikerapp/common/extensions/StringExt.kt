/*
 * String helpers for form validation, digit conversion, regex extraction, date and JSON parsing,
 * file reading, colors, hashing and text direction. Several build on each other:
 * findDigitFromString(digits) converts numerals with getToEnglishNumbers before matching,
 * findDigitFromString() keeps only the digits getToPersianNumbers produces, and normalizeColor
 * prepares input for toColor.
 */
package com.dorridex.bikerapp.common.extensions

import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorInt
import android.widget.LinearLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorridex.bikerapp.common.view.CompoundViewBulletListTile
import com.dorridex.bikerapp.presentation.bankInfo.IBAN
import numerals.NumeralConverter
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

fun String?.followsValidMobilePattern(): Boolean {
    // Matches only an entire empty string, "0", or "09" followed by any digits, so partially typed
    // numbers pass; null gives false.
    return this?.let { Pattern.compile("^$|0|09\\d*").matcher(it).matches() } ?: false
}

fun String?.isValidPassword(): Boolean {
    return this != null && length >= 4 && isEnglish()
}

/**
 * Empty strings count as English because no character fails.
 */
fun String.isEnglish(): Boolean = firstOrNull { !it.isEnglish() } == null

fun Char.isEnglish(): Boolean {
    val block = Character.UnicodeBlock.of(this)
    return block == Character.UnicodeBlock.BASIC_LATIN ||
            block == Character.UnicodeBlock.LATIN_1_SUPPLEMENT ||
            block == Character.UnicodeBlock.LATIN_EXTENDED_A ||
            block == Character.UnicodeBlock.GENERAL_PUNCTUATION
}

fun String.isValidIBAN(): Boolean {

    // The regex requires two letters, two check digits and exactly 22 digits.
    val regrexString = if ("IR" == IBAN.IQ.name) "(IQ)(\\d{2})(\\d{22})" else "(IR)(\\d{2})(\\d{22})"
    var IBAN = Regex(regrexString)
            .matchEntire(this)
            ?.groupValues
            ?.let {
                var control = it[2]
                // Joins the 22 digits, the fixed literal and the check digits; valid only when
                // that number mod 97 equals 1. A non-matching string yields null and falls through
                // to false.
                var string = it[3] + "1827" + control
                BigInteger(string).mod(BigInteger("97")) == BigInteger.ONE
            }
    IBAN?.let {
        return it
    } ?: return false
}


fun convertStringListIntoCompoundViewBulletListTile(list: List<String>?, layout: LinearLayout?, customPaddingPolicy: Boolean = false): Unit? {
    // A null list returns null and leaves the layout untouched. Otherwise the layout is cleared
    // first so tiles never accumulate across calls.
    return list?.let {
        layout?.removeAllViews()
        for (item in list) {
            layout?.addView(CompoundViewBulletListTile(layout.context, item, customPaddingPolicy))
        }

    }
}

fun isValidMobileNumber(mobileNumber: String?): Boolean {
    return mobileNumber?.let {
        // Needs exactly 11 digits starting "09", e.g. "09123456789".
        Pattern.compile("^0(9\\d{9})").matcher(mobileNumber).matches()
    } == true
}


fun String?.extractGroup(regex: String, groupIndex: Int): String? {
    if (this == null) return null
    return Regex(regex).matchEntire(this)?.groupValues?.let {
        // Index 0 is the whole match; an index past the last group gives null.
        if (it.size > groupIndex)
            it.get(groupIndex)
        else null
    }
}

fun String.getToPersianNumbers(): String {
    return replace("0", "۰").replace("1", "۱").replace("2", "۲").replace("3", "۳").replace("4", "۴").replace("5", "۵").replace("6", "۶").replace("7", "۷").replace("8", "۸").replace("9", "۹")
}

fun String.getToEnglishNumbers(): String {
    // Falls back to the unchanged string if the converter returns null.
    return NumeralConverter.convertNumeralsToEnglish(this) ?: this
}

fun String?.splitNewLineSeparatorsToStringList(): List<String>? =
        this
                ?.takeIf { it.length > 0 }
                ?.split("\n")

fun String.findDigitFromString(digits: Int): String {
    val data = getToEnglishNumbers()
    val pattern: Pattern = Pattern.compile("(\\d{$digits})")
    val matcher: Matcher = pattern.matcher(data)
    // Returns the first run of the requested length, e.g. "ab12345" with 4 gives "1234"; no run
    // gives "".
    return if (matcher.find()) matcher.group(0) ?: ""
    else ""
}

fun String.findLetterFromString(): String {
    var out = ""
    for (c in this)
        // isDigit also drops non-ASCII digits.
        if (!c.isDigit())
            out += c
    return out
}

fun String.findDigitFromString(): String {
    var out = ""
    for (c in this)
        // ASCII digits are dropped; only characters between the two literal bounds are kept.
        if (c in '۰'..'۹')
            out += c
    return out
}

fun String.toDate(pattern: String): Date? {
    return try {
        SimpleDateFormat(pattern, Locale.US)
                .parse(this)
    } catch (e: Exception) {
        // Any parse failure gives null rather than throwing.
        null
    }
}


internal fun String.readTextFile(): String? {
    return try {
        FileInputStream(this).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        // The receiver is a file path; a missing or unreadable file gives null.
        null
    }
}


internal fun InputStream.readText(): String {
    return bufferedReader().use { it.readText() } //defaults to UTF-8
}

// Estimated reading time: 5 characters per word at 180 words per minute, plus fixed delays
internal fun CharSequence.timeToRead(): Long {
    val minute = TimeUnit.MINUTES.toMillis(1)
    val wpm = 180L
    val charsPerWord = 5

    val words = this.length / charsPerWord
    // Integer division truncates: under 900 characters yields 0, so the result is 2800; 1000
    // characters gives 200 words, 1 minute, 62800.
    val millis = words / wpm * minute
    val enterTransitionDuration = 1500L
    val anyDelay = 1300L

    return millis + enterTransitionDuration + anyDelay
}

inline fun <reified T : Any> String.fromJson(): T? {
    return try {
        // The anonymous TypeToken keeps T's generic arguments, so lists and maps deserialize
        // fully.
        Gson().fromJson<T>(this, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun <T : Any?> String.fromJson(cls: Class<T>): T? {
    return try {
        Gson().fromJson<T>(this, cls)
    } catch (e: Exception) {
        // Unlike the reified overload, failures are not printed.
        null
    }
}

val String.normalizeColor: String
    get() {
        // "ff0000" becomes "#ff0000", ready for toColor.
        return if (startsWith("#"))
            this
        else "#$this"
    }

/** The color int of a "#RRGGBB" or "#AARRGGBB" string; throws IllegalArgumentException otherwise. */
@ColorInt
fun String.toColor(): Int = Color.parseColor(this)

@Throws(IOException::class)
fun ByteArray.toHex(): String {
    return this
            .joinToString("") {
                // Negative bytes format as their unsigned value, so each byte gives exactly two
                // lowercase hex characters.
                String.format("%02x", it)
            }
}

fun String.toMD5(): String {
    val bytes = MessageDigest
            .getInstance("MD5")
            .digest(this.toByteArray())
    // The 16-byte digest becomes 32 hex characters.
    return bytes.toHex()
}

fun String.isRtlText(): Boolean {
    if (TextUtils.isEmpty(this)) return false

    val textMax = 10
    val text = this
    var i = 0
    // Only the first ten characters are inspected.
    val length = if (text.length > textMax) textMax else text.length
    while (i < length) {
        // True as soon as one inspected code point lies in 1424..1791.
        if (text[i].toInt() in 1424..1791) return true
        i++
    }
    return false
}
