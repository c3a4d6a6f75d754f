/*
 * Who wrote a ticket note, parsed case-insensitively from constant names; null or unknown gives
 * null.
 */
package com.valdetia.biker.enums

import java.util.Locale

enum class TicketNoteAuthor {
    CRM,
    DRIVER;

    companion object {
        @JvmStatic
        fun from(name: String?): TicketNoteAuthor? = when (name?.uppercase(Locale.US)) {
            CRM.name -> CRM
            DRIVER.name -> DRIVER
            else -> null
        }
    }
}
