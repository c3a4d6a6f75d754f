/*
 * Holds one ticket note read from JSON and builds its display date. isLast and isFooter are
 * transient, so JSON never sets them and only code does, as createFooter does for a content-less
 * footer entry.
 */
package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.common.enums.TicketNoteAuthor
import com.valdetia.bikerapp.common.util.DateFormatter
import com.valdetia.bikerapp.common.util.DateParts
import java.util.Date
import java.util.Locale

data class TicketNote(
    @SerializedName("notetext")
    @Expose
    var noteText: String? = null,
    @SerializedName("subject")
    @Expose
    var subject: String? = null,
    @SerializedName("author")
    @Expose
    var author: TicketNoteAuthor? = null,
    @SerializedName("createEpoch")
    @Expose
    val createEpoch: Long = 0,
    @Transient
    var isLast: Boolean = false,
    @Transient
    var isFooter: Boolean = false
) {

    companion object {
        fun createFooter(): TicketNote {
            val note = TicketNote()
            note.isFooter = true
            return note
        }
    }

    fun getFormatCreateDate(): String {
        // A zero or negative epoch, 0 being the default when JSON omits createEpoch, gives an
        // empty string instead of a 1970 date.
        if (!hasCreateDate()) return ""
        val dateFormatter = DateFormatter()
        val dateParts = DateParts(dateFormatter, creationDate)
        // The year is shown with two digits: 2024 % 100 = 24, and for 2005 the result 5 is padded
        // by %02d to "05".
        return String.format(
            Locale.US,
            "%1\$d %2\$s %3\$02d | %4\$s",
            dateParts.day,
            dateParts.monthName,
            dateParts.year % 100,
            DateFormatter.formatTime(creationDate)
        )
    }

    private fun hasCreateDate(): Boolean {
        return createEpoch > 0
    }

    // createEpoch is stored in seconds
    private val creationDate: Date
        /**
         * Multiplying by 1000 turns seconds into the milliseconds Date takes: 1700000000 becomes
         * 1700000000000.
         */
        private get() = Date(createEpoch * 1000)
}
