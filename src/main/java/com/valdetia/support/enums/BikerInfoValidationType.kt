/*
 * Lists the kinds of biker-info validation and maps a name to one. The match is case-sensitive,
 * and a null or unknown name returns null instead of throwing.
 */
package com.valdetia.support.enums

import androidx.annotation.Keep

@Keep
enum class BikerInfoValidationType {
    RegEx,
    NationalID,
    DateOffset;

    companion object {
        fun from(name: String?): BikerInfoValidationType? {
            return try {
                if (name != null) {
                    BikerInfoValidationType.valueOf(name)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
