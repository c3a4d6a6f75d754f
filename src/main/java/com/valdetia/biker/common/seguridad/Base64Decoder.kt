/*
 * Decodes standard Base64 text and reads the bytes as UTF-8; malformed input throws
 * IllegalArgumentException.
 */
package com.valdetia.biker.common.seguridad

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

object Base64Decoder {
    @OptIn(ExperimentalEncodingApi::class)
    fun decode(base64String: String): String {
        return String(Base64.Default.decode(base64String))
    }
}
