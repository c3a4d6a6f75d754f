/*
 * Enumerates validation kinds; from() returns the constant whose name matches exactly, or null for
 * null or unknown names.
 */
package com.valdetia.baraneh.enums

import androidx.annotation.Keep

@Keep
enum class BikerInfoValidationType {
    RegEx,
    NationalID,
    DateOffset,
    TextLength;

    companion object {
        fun from(name: String?): BikerInfoValidationType? = try {
            valueOf(name ?: "")
        } catch (error: java.lang.Exception) {
            null
        }
    }
}
