/*
 * Models a reservable shift slot that Gson reads from JSON and that Android passes between
 * components as a Parcelable. Two fields are set locally and feed the date getters. originalDate
 * is parsed as yyyy-MM-dd to get the month and the relative day name. localDate supplies the
 * day-of-month digits and the fallback day letters. dateString joins these parts, and description
 * adds a styled price block after the server text; the confirmContent extensions build on both.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dorridex.bikerapp.common.extensions.findDigitFromString
import com.dorridex.bikerapp.common.extensions.findLetterFromString
import com.dorridex.bikerapp.common.util.PriceFormatter
import com.dorridex.bikerapp.common.util.TimeUtil
import com.valdetia.support.util.safeLet
import com.valdetia.bikerapp.R
import com.dorridex.bikerapp.common.util.calendar.CalendarUtilities
import kotlinx.parcelize.Parcelize
import currency.CurrencyUtils.getMoneyCurrency
import com.valdetia.biker.util.HtmlTextBuilder as RichTextBuilder
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.Transient

@Parcelize
data class ReservableSlot(
    @SerializedName("id")
    val id: Long?,

    @SerializedName("startTime")
    val startTime: String?,

    @SerializedName("endTime")
    val endTime: String?,

    @SerializedName("availabilityStatus")
    var availabilityStatus: ShiftSlotAvailability?,

    @SerializedName("description")
    val desc: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("centerName")
    val centerName: String?,

    @SerializedName("price")
    val price: Long?,
) : Parcelable {

    // Filled in locally; not part of the JSON payload and not parceled.
    @Transient
    @Expose(serialize = false, deserialize = false)
    var localDate: String? = null

    /**
     * Must be in yyyy-MM-dd form, because getOrgDate parses it on every call; text that does not
     * start with that pattern makes parse throw ParseException.
     */
    @Transient
    @Expose(serialize = false, deserialize = false)
    var originalDate: String? = null

    /**
     * Returns null when originalDate is unset; a new formatter is created on each call, so every
     * getter below parses the date again.
     */
    fun getOrgDate() = if (originalDate != null) {
        SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(originalDate as String)
    } else {
        null
    }

    /**
     * Reformats startTime into HH:mm through CalendarUtilities, which decides the input format and
     * how null is handled.
     */
    val formattedStartTime: String?
        get() = CalendarUtilities.getFormattedShortTime(
            startTime,
            "HH:mm",
        )

    val formattedEndTime: String?
        get() = CalendarUtilities.getFormattedShortTime(
            endTime,
            "HH:mm",
        )

    // Relative day name when known, otherwise the letters taken from localDate.
    private fun dayOfWeek(context: Context): String = getOrgDate()?.let {
        // A blank relative name from TimeUtil becomes null, so the elvis falls back to localDate;
        // with neither date set, the result is an empty string.
        TimeUtil.daysDifferent(it).ifBlank { null }
    } ?: localDate?.findLetterFromString()?.toString().orEmpty()

    /**
     * Parses originalDate twice and ends as an empty string when originalDate is unset or no month
     * name comes back.
     */
    val monthName: String
        get() = safeLet(
            getOrgDate(),
            getOrgDate()?.let { CalendarUtilities.getMonthName(it) },
        ) { _, monthName -> monthName } ?: ""

    fun dateString(context: Context): String {
        // Parts are joined by single spaces even when empty, so with only localDate set the result
        // ends in a trailing space.
        return "${dayOfWeek(context)} $dayOfMonth $monthName"
    }

    /**
     * Digits found in localDate; an empty string when localDate is null.
     */
    val dayOfMonth: String
        get() = localDate?.findDigitFromString()?.toString().orEmpty()

    /**
     * Any status other than COMPLETE, null included, counts as available.
     */
    fun isAvailable(): Boolean {
        return availabilityStatus != ShiftSlotAvailability.COMPLETE
    }

    fun description(context: Context): String {
        val descAddedText = RichTextBuilder().apply {

            // The price block appears only for a non-null price; a price of zero is still shown.
            if (price != null) {
                appendLine()
                append(
                    context.getString(R.string.shift_price),
                    "#242933",
                    1,
                )
                append(
                    ": ",
                    "#242933",
                    1,
                )

                // Converts the raw price with getMoneyCurrency before formatting, and the rials
                // unit follows.
                append(
                    PriceFormatter.formatPricing(getMoneyCurrency(price), context),
                    "#242933",
                    1,
                )

                append(
                    " ${context.getString(R.string.rials)}",
                    "#242933",
                    0,
                )

            }
        }.build()

        // Server description first, then the price block; a null description becomes an empty
        // string.
        return "${desc.orEmpty()}$descAddedText"
    }
}
