/*
 * Validates and normalizes phone number strings with regexes and wraps strings as multipart
 * request bodies. normalizedOrValidated first tries to normalize to a mobile number with a leading
 * zero, then falls back to plain validation.
 */
package com.valdetia.support.extensions

import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun String?.isValidPhoneNumber(): Boolean {

    if(this == null){
        return false
    }
    // Requires a 0 followed by 10 or 11 digits, for example 02112345678.
    return Pattern
        .compile("^0\\d{2,3}\\d{8}$")
        .matcher(this)
        .matches()
}

fun String?.isValidPhoneNumberOrFail(): Boolean {

    return isValidPhoneNumber()
}

fun String?.validatedPhoneOrNull(): String? {
    return if (isValidPhoneNumberOrFail()) {
        this
    } else null
}

fun String?.normalizePhoneNumber(): String? {
    if (this == null) return null

    // Strips an optional 0098, +98 or 98 prefix and an optional 0, so +989121234567 becomes
    // 09121234567.
    val regex = Pattern.compile("^(?:0098|\\+98|98)?0?(9\\d{9})$")
    val matcher = regex.matcher(this)

    return if (matcher.matches()) {
        val number = matcher.group(1)
        if (number?.length == 10) "0$number" else null
    } else null
}

fun String?.normalizedOrValidated(): String? {
    return this.normalizePhoneNumber() ?: this.validatedPhoneOrNull()
}

fun String?.orDefault(str: String): String {
    return if (this.isNullOrEmpty()) str else this
}
fun String.toMultipartBody() : RequestBody =
    this.toRequestBody("multipart/form-data".toMediaTypeOrNull())
