/*
 * Who wrote a ticket note: the CRM side or the driver.
 */
package com.valdetia.bikerapp.common.enums

enum class TicketNoteAuthor {
    CRM,
    DRIVER
}
