/*
 * Enum of two ticket note authors: CRM or the driver.
 */
package com.dorridex.bikerapp.common.enums

enum class TicketNoteAuthor {
    CRM, DRIVER
}
