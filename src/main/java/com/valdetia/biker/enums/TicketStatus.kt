/*
 * Support ticket states, parsed by upper-casing with Locale.US; null or unmatched text returns
 * null.
 */
package com.valdetia.biker.enums

import java.util.Locale

enum class TicketStatus {

    ACTIVE,
    RESOLVED,
    CANCELED;

    companion object {
        /**
         * For example, "resolved" gives RESOLVED.
         */
        @JvmStatic
        fun from(status: String?): TicketStatus? = when(status?.uppercase(Locale.US)) {
            ACTIVE.name -> ACTIVE
            RESOLVED.name -> RESOLVED
            CANCELED.name -> CANCELED
            else -> null
        }

}
}
