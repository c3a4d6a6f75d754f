/*
 * Kinds of blocking, parsed by upper-casing the input and matching a constant name.
 */
package com.valdetia.biker.enums

import java.util.Locale

enum class BlockingType {
    BLOCKED,
    PERMANENT,
    BAN,
    ENGAGE,
    ZONE;

    companion object {
        /**
         * Null or unrecognized text returns null rather than throwing.
         */
        @JvmStatic
        fun from(type: String?): BlockingType? = when (type?.uppercase(Locale.US)) {
            BLOCKED.name -> BLOCKED
            PERMANENT.name -> PERMANENT
            BAN.name -> BAN
            ENGAGE.name -> ENGAGE
            ZONE.name -> ZONE
            else -> null
        }
    }
}
