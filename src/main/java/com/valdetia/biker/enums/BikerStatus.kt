/*
 * Biker account states, parsed case-insensitively from their constant names; null or unknown input
 * gives null.
 */
package com.valdetia.biker.enums

import java.util.Locale

enum class BikerStatus {
    BANNED,
    BLOCKED,
    ACTIVE;

    companion object {
        @JvmStatic
        fun from(status: String?): BikerStatus? = when(status?.uppercase(Locale.US)) {
            BANNED.name -> BANNED
            BLOCKED.name -> BLOCKED
            ACTIVE.name -> ACTIVE
            else -> null
        }
    }
}
