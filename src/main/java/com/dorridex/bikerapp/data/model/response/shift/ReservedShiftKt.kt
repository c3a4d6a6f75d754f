/*
 * Builds the confirmation text for an already reserved shift. The layout matches the
 * ReservableSlot version but has no warning line. It uses ReservedShift's startTimeLocale,
 * endTimeLocale, dateString and description(context).
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.content.Context
import com.valdetia.bikerapp.R
import com.valdetia.biker.util.HtmlTextBuilder as RichTextBuilder

fun ReservedShift.confirmContent(
    context: Context,
): String {

    // The times are used as they are, without HH:mm reformatting here.
    val shiftTimeSlot =
        context.getString(R.string.shift_time_slot, startTimeLocale, endTimeLocale)

    val descAddedText = RichTextBuilder().apply {

        appendLine()
        appendLine()

        append(
            context.getString(R.string.shift_attendance_time),
            "#242933",
            1,
        )

        append(
            " ${dateString}",
            "#242933",
            1,

            )

        append(
            " | ",
            "#242933",
            1,
        )

        append(
            context.getString(R.string.shift_detail_description),
            "#242933",
            1,

            )

        append(
            " $shiftTimeSlot",
            "#242933",
            1,

            )
    }
    descAddedText.build()

    // The shift's description comes first, followed by the date and time details.
    return description(context) + descAddedText.build()
}
