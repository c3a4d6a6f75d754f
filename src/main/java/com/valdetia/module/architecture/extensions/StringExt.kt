/*
 * Holds string helpers for URL encoding, Arabic-script detection, Iranian phone validation and
 * normalization, and enum lookup by name. The phone helpers share the two patterns below, and
 * normalizePhone tries the mobile form before the landline form.
 */
package com.valdetia.module.architecture.extensions

import android.util.Patterns

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern

val String.urlEncoded: String
    get() {
        return try {
            // Uses form encoding, so a space becomes "+". If UnsupportedEncodingException is
            // thrown, the input is returned unchanged.
            URLEncoder.encode(this, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            this
        }
    }

fun String?.hasAnyPersianChar(): Boolean {
    // Matches any character in the Arabic-script block U+0600–U+06FF, so Arabic text counts too.
    return if (this == null || isEmpty()) false
    else Pattern.compile("[\u0600-\u06ff]+", Pattern.CASE_INSENSITIVE).matcher(this).find()
}

/**
 * A leading 0, a 2–3 digit area code, then 8 digits, for 11 or 12 digits in all; for example,
 * 02112345678.
 */
private const val LOCAL_CITY_PHONE_NUMBER_PATTERN = "^0\\d{2,3}\\d{8}$"

/**
 * An optional 0098, +98 or 98 prefix and an optional 0, then a 10-digit number starting with 9,
 * captured as group 1.
 */
private const val PHONE_NUMBER_PATTERN = "^(?:0098|\\+98|98)?0?(9\\d{9})$"

fun isCityPhoneNumberValid(phone: String?) = phone?.let {
    Pattern.compile(LOCAL_CITY_PHONE_NUMBER_PATTERN).matcher(it).matches()
} ?: false

fun String?.isValidCityPhoneNumber() = isCityPhoneNumberValid(this)

fun String.isEmailValid() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun isPhoneNumberValid(phone: String?) = phone?.let {
    Pattern.compile(PHONE_NUMBER_PATTERN).matcher(it).matches()
} ?: false

fun String?.isValidPhoneNumber() = isPhoneNumberValid(this)

fun String?.normalizeLandline() = if (this.isValidCityPhoneNumber()) this else null

fun String?.normalizePhone() = normalizeMobile() ?: normalizeLandline()

fun String?.normalizeMobile(): String? {
    if (this == null) return null
    val matcher = Pattern.compile(PHONE_NUMBER_PATTERN).matcher(this)
    if (matcher.matches()) {
        matcher.group(1)?.run {
            // For example, "+989123456789" captures "9123456789" and returns "09123456789".
            if (length == 10) return "0$this"
        }
    }
    return null
}

inline fun <reified T : Enum<T>> String?.toEnum(): T? = try {
    // Needs the exact constant name, case included, and returns null for unknown names.
    if (this == null) null else java.lang.Enum.valueOf(T::class.java, this)
} catch (e: IllegalArgumentException) {
    null
}
