package com.dorridex.bikerapp.data.model.response

import com.dorridex.bikerapp.common.enums.TicketNoteAuthor
import java.util.Date
import java.util.Locale
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose
import com.dorridex.bikerapp.common.util.calendar.CalendarUtilities

/**
 * Information about a single note in a ticket chat
 */
data class TicketNote(
    @Expose
    @SerializedName("notetext")
    var noteText: String? = null,

    @Expose
    @SerializedName("subject")
    var subject: String? = null,

    @Expose
    @SerializedName("author")
    var author: TicketNoteAuthor? = null,

    @Expose
    @SerializedName("createEpoch")
    val createEpoch: Long = 0,

    /**
     * Whether this note is the last one in the list of notes
     */
    @Transient
    var isLast: Boolean = false,
    @Transient
    var isFooter: Boolean = false
) {
    /**
     * Empty when createEpoch is not positive; otherwise day, month name, year % 100 and short
     * time, e.g. year 1402 prints as 02.
     */
    val formatCreateDate: String
        get() {
            return if ((hasCreateDate())) {
                with(CalendarUtilities) {
                    getCalendar().calendarItems.also { item ->
                        item.calcSolarCalendar(creationDate)
                    }.run {
                        // Locale.US keeps the digits ASCII whatever the device locale is.
                        String.format(
                            Locale.US,
                            "%1\$d %2\$s %3\$02d | %4\$s",
                            day,
                            strMonth,
                            year % 100,
                            CalendarUtilities.getShortTime(creationDate),
                        )
                    }
                }
            } else {
                ""
            }
        }

    // createEpoch is in seconds
    private val creationDate: Date
        get() = Date(createEpoch * 1000L)

    /**
     * Zero, which is the default, counts as no date, and so does any negative epoch.
     */
    private fun hasCreateDate() = createEpoch > 0

    companion object {
        /**
         * A footer is an empty note whose createEpoch is 0, so its formatCreateDate is "".
         */
        fun createFooter() = TicketNote().apply {
            isFooter = true
        }
    }
}
