/*
 * Turns a phone number into the lowercase hex MD5 digest of its text, used as the WebEngage login
 * identifier.
 */
package com.valdetia.messaging.channel.data.webengage

import java.security.MessageDigest
import javax.inject.Inject
import app.model3.PhoneNumber

class PhoneNumberHasher @Inject constructor() {
    // Hashes the number with the +98 country code prepended.
    fun hashPhoneNumber(userPhoneNumber: PhoneNumber) = md5Hex("+98$userPhoneNumber")

    private fun md5Hex(s: String): String =
        MessageDigest
            .getInstance("MD5")
            .digest(s.toByteArray())
            .joinToString("") { byteToHex(it) }

    /**
     * Formats a byte as two hex digits, reading it as unsigned; for example, byte -1 becomes "ff".
     */
    private fun byteToHex(b: Byte) = "%02x".format(b)
}
