/*
 * Helpers for strings: URL encoding, Persian-script detection, email checks, parsing and
 * normalizing Iranian mobile and landline numbers, enum lookup and multipart request bodies.
 */
package com.valdetia.baraneh.extensions

import android.util.Patterns
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

val String.urlEncoded: String
    get() {
        var encoded: String
        try {
            encoded = URLEncoder.encode(this, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            encoded = this
        }
        return encoded
    }

fun String?.hasAnyPersianChar(): Boolean {
    // Null or empty gives false; otherwise find succeeds as soon as any single character falls in
    // U+0600..U+06FF.
    return if (this.isNullOrEmpty()) false
    else Pattern.compile("[\u0600-\u06ff]+", Pattern.CASE_INSENSITIVE).matcher(this).find()
}

fun String.isEmailValid(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Accepts mobile numbers with an optional 0098, +98 or 98 prefix and an optional leading 0
 */
@Suppress("NAME_SHADOWING")
fun isPhoneNumberValid(phoneNumber: String?): Boolean {
    val phoneNumber = phoneNumber ?: return false
    // Both "+989121234567" and "09121234567" match, with group 1 capturing "9121234567".
    val pattern: Pattern = Pattern.compile("^(?:0098|\\+98|98)?0?(9\\d{9})\$")
    return pattern.matcher(phoneNumber).matches()
}

@Suppress("NAME_SHADOWING")
fun isCityPhoneNumberValid(phoneNumber: String?): Boolean {
    val phoneNumber = phoneNumber ?: return false
    // Expects 0 followed by 10 or 11 digits, so "02112345678" matches with 11 digits in all.
    val pattern: Pattern = Pattern.compile("^0\\d{2,3}\\d{8}\$")
    return pattern.matcher(phoneNumber).matches()
}

fun String?.isValidCityPhoneNumber() = isCityPhoneNumberValid(this)

fun String?.isValidPhoneNumber() = isPhoneNumberValid(this)

/**
 * Lookup uses the exact constant name, so case matters; unknown names return null instead of
 * throwing.
 */
inline fun <reified T : Enum<T>> String?.toEnum(): T? {
    if (this == null) return null
    return try {
        java.lang.Enum.valueOf(T::class.java, this)
    } catch (exception: IllegalArgumentException) {
        null
    }
}

fun String.toRequestBody(): RequestBody = toRequestBody("multipart/form-data".toMediaTypeOrNull())


/**
 * if this.isNullOrEmpty().not() we will return string else we will use str
 */
fun String?.unwrapNullOrEmpty(str: String): String {
    // An empty string counts as missing, so "" also falls back to str.
    return if (isNullOrEmpty().not()) this!! else str
}

fun String?.normalizeMobile(): String? {
    if (this == null) return null
    // Same pattern as isPhoneNumberValid; every accepted prefix is rewritten to 0 plus the ten
    // captured digits, so "00989121234567" becomes "09121234567".
    val matcher = Pattern.compile("^(?:0098|\\+98|98)?0?(9\\d{9})\$").matcher(this)
    if (matcher.matches()) {
        val group = matcher.group(1)
        if (group != null && group.length == 10) {
            return "0".plus(group)
        }
    }
    return null
}

fun String?.normalizeLandline(): String? {
    // A valid landline is returned unchanged, with no reformatting.
    if (this.isValidCityPhoneNumber()) {
        return this@normalizeLandline
    }
    return null
}

fun String?.normalizePhone(): String? {
    // The mobile form is tried first: "09121234567" also fits the landline pattern, but it is
    // returned through normalizeMobile.
    return this.normalizeMobile() ?: this.normalizeLandline()
}
