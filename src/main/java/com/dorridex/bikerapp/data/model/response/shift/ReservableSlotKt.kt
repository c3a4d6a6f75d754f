/*
 * Builds the confirmation text for reserving a ReservableSlot. The text starts with the slot's
 * description and price, then an optional red warning, then the attendance date and the HH:mm time
 * range.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.content.Context
import com.valdetia.bikerapp.R
import com.valdetia.biker.util.HtmlTextBuilder as RichTextBuilder

fun ReservableSlot.confirmContent(
    deserveToBuyShift: Boolean,
    context: Context,
): String {

    // Places the formatted start and end times into the shift_time_slot resource.
    val shiftTimeSlot =
        context.getString(R.string.shift_time_slot, formattedStartTime, formattedEndTime)

    val descAddedText = RichTextBuilder().apply {

        // The red warning is added only when deserveToBuyShift is false.
        if (!deserveToBuyShift) {
            appendLine()
            append(
                context.getString(R.string.not_deserve_reserve_shift),
                "#DF1D17",
                1,
            )
        }

        // Two line breaks set the date and time details apart from the text above.
        appendLine()
        appendLine()

        append(
            context.getString(R.string.shift_attendance_time),
            "#242933",
            1,
        )

        append(
            " ${dateString(context)}",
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

    // The description with its price block comes first, then the added details.
    return description(context) + descAddedText.build()
}
