/*
 * Models a reserved shift read from JSON and passed between Android components as a Parcelable,
 * and derives display values from it. The chip and zone methods ask DateFormatter.checkTimeStatus
 * whether the slot's start and end lie before, around or after now, unless the shift is flagged
 * current. The date properties parse the slot times with one fixed pattern, fall back to the
 * current time when a time is missing, and then feed day, month and weekday helpers. Every getter
 * recomputes its value on each access, so nothing is cached between calls.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import com.dorridex.bikerapp.common.util.PriceFormatter
import com.dorridex.bikerapp.common.util.TimeUtil
import com.valdetia.bikerapp.R
import com.valdetia.biker.util.HtmlTextBuilder as RichTextBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKey
import currency.CurrencyUtils
import com.dorridex.bikerapp.common.util.calendar.CalendarUtilities as DateFormatter
import com.dorridex.bikerapp.common.util.calendar.CalendarUtilities.TimeStatus

/**
 * Every field is nullable, so a key missing from the payload leaves that property null instead of
 * failing the whole object.
 */
@Parcelize
data class ReservedShift(
    @JsonKey("id")
    val id: Long?,
    @JsonKey("title")
    val title: String?,
    @JsonKey("description")
    val desc: String?,
    @JsonKey("timeSlot")
    val reservedSlot: ReservedSlot?,
    @JsonKey("currentShift")
    val currentShift: Boolean? = false,
    @JsonKey("actionBy")
    val actionBy: String?,
    @JsonKey("createdAt")
    val createdAt: String?,
    @JsonKey("updatedAt")
    val updatedAt: String?,
    @JsonKey("centerName")
    val centerName: String?,
    @JsonKey("url")
    val url: String?,
    @JsonKey("maximumNumberOfCancellation")
    val maximumNumberOfCancellation: Long?,
    @JsonKey("minimumOnlineSecond")
    val minimumOnlineSecond: Long?,
    @JsonKey("guaranteeIncome")
    val guaranteeIncome: Long?,
    @JsonKey("timeZone")
    val timeZone: String?,
    @JsonKey("area")
    val area: Long?,
    @JsonKey("zoneId")
    val zoneId: Long?,
    @JsonKey("price")
    val price: Long?,
    @JsonKey("polygon")
    val polygon: List<List<List<Double>>>?
) : Parcelable {
    /**
     * Appends a bold price line only when price is non-null. The line starts after appendLine, so
     * it sits below the description text. The amount goes through CurrencyUtils.getMoneyCurrency
     * before PriceFormatter. When price is null, the result is desc followed by the builder's
     * output for an empty builder.
     */
    fun description(context: Context): String {
        val sb = RichTextBuilder()

        price?.let {
            sb.appendLine()
            sb.append(context.getString(R.string.shift_price), "#242933", Typeface.BOLD)
            sb.append(": ", "#242933", Typeface.BOLD)
            sb.append(PriceFormatter.formatPricing(CurrencyUtils.getMoneyCurrency(it), context), "#242933", Typeface.BOLD)
            sb.append(" " + context.getString(R.string.rials), "#242933", Typeface.NORMAL)
        }

        return desc + sb.build()
    }

    /**
     * A null currentShift counts as not current. Only a non-current shift is checked against the
     * clock. Before gives light blue and After gives gray. Between and any other status keep
     * blueDeepDark, the same color as a current shift.
     */
    fun getChipsColor(): Int {
        var colorId = R.color.blueDeepDark

        if (currentShift != true) {
            when (DateFormatter.checkTimeStatus(reservedSlot?.startTime, reservedSlot?.endTime)) {
                is TimeStatus.Before -> {
                    colorId = R.color.shiftChipsLightBlue
                }
                is TimeStatus.After -> {
                    colorId = R.color.gray05
                }
                is TimeStatus.Between -> {}
                else -> {}
            }
        }

        return colorId
    }

    /**
     * Follows the same branches as getChipsColor, so a chip's text and color always match. The
     * local named colorId holds a string resource id.
     */
    fun getChipsText(): Int {
        var colorId = R.string.shift_between

        if (currentShift != true) {
            when (DateFormatter.checkTimeStatus(reservedSlot?.startTime, reservedSlot?.endTime)) {
                is TimeStatus.Before -> {
                    colorId = R.string.shift_before
                }
                is TimeStatus.After -> {
                    colorId = R.string.shift_after
                }
                is TimeStatus.Between -> {

                }
                else -> {}
            }
        }

        return colorId
    }

    /**
     * Only Before changes the result. After falls to the else branch, so a finished shift keeps
     * the same zone color as a current one, unlike its chip color.
     */
    fun getZoneColor(): Int {
        var colorId = R.color.blueDeepDark50

        if (currentShift != true) {
            when (DateFormatter.checkTimeStatus(reservedSlot?.startTime, reservedSlot?.endTime)) {
                is TimeStatus.Before -> {
                    colorId = R.color.shiftChipsLightBlue50
                }
                is TimeStatus.Between -> {}
                else -> {}
            }
        }

        return colorId
    }

    fun getCurrentDateStatue(): TimeStatus {
        // Unlike the chip methods, this passes both times with a Z suffix appended to the
        // interpolated value.
        return DateFormatter.checkTimeStatus("${reservedSlot?.startTime}Z", "${reservedSlot?.endTime}Z")
    }

    val startDate: Date
        get() {
            // Parses with the fixed pattern in Locale.US, using the formatter's default time zone.
            // A null startTime or reservedSlot yields the current time. SimpleDateFormat.parse
            // throws ParseException when the text does not match the pattern.
            val startDate = reservedSlot?.startTime?.let {
                val format = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    Locale.US
                )
                format.parse(it)
            }
            return startDate ?: Date()
        }

    val endDate: Date
        get() {
            // Mirrors startDate but reads endTime. The local is named startDate, yet it holds the
            // end value.
            val startDate = reservedSlot?.endTime?.let {
                val format = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    Locale.US
                )
                format.parse(it)
            }
            return startDate ?: Date()
        }

    /**
     * Each part re-parses startDate, so one call parses the start time twice.
     */
    val startDayMonth get() = "$startDayOfMonth $startMonthName"

    val endDayMonth get() = "$endDayOfMonth $endMonthName"

    val startDayOfMonth get() = DateFormatter.getDayOfMonth(startDate)

    val endDayOfMonth get() = DateFormatter.getDayOfMonth(endDate)

    val startMonthName get() = DateFormatter.getMonthName(startDate)

    val endMonthName get() = DateFormatter.getMonthName(endDate)

    /**
     * Passes the raw slot string and its pattern to the formatter, not the parsed Date.
     */
    val startTimeLocale: String
        get() = DateFormatter.getFormattedShortTime(reservedSlot?.startTime, "yyyy-MM-dd'T'HH:mm:ss")

    val endTimeLocale: String
        get() = DateFormatter.getFormattedShortTime(reservedSlot?.endTime, "yyyy-MM-dd'T'HH:mm:ss")

    val isStartAndEndSame: Boolean
        get() = TimeUtil.isDatesAreSameDay(startDate, endDate)

    val daysDiff: Int
        get() {
            // Adds one to the day difference, so a difference of 0 becomes 1 and 2 becomes 3,
            // counting both the start and end days.
            return TimeUtil.daysDifferent(startDate, endDate).plus(1)
        }

    val dateString: String
        get() {
            val stringBuilder = StringBuilder()

            // For a same-day shift only the end part is written. Otherwise the result reads start
            // weekday, day and month, a dash, then the end part. Both forms end with a trailing
            // space.
            if (!isStartAndEndSame) {
                stringBuilder.append("${DateFormatter.getWeekDayName(startDate)} $startDayOfMonth $startMonthName - ")
            }

            stringBuilder.append("${DateFormatter.getWeekDayName(endDate)} $endDayOfMonth $endMonthName ")

            return stringBuilder.toString()
        }

    companion object {
        /**
         * Builds fixed sample rich text with a fresh builder on each access. Labels are bold and
         * values normal, all in the same dark color, followed by a link and an image.
         */
        val dummyHTMLText: String
            get() {
                val sb = RichTextBuilder()
                sb.append("- حضور شما: ", "#242933", Typeface.BOLD)
                sb.append(" ۱:۲۰ از ۲:۰۰ ساعت", "#242933", Typeface.NORMAL)
                sb.appendLine()
                sb.append("- تعداد کنسل شده: ", "#242933", Typeface.BOLD)
                sb.append("- ۰ از ۰ کنسلی مجاز", "#242933", Typeface.NORMAL)
                sb.appendLine()
                sb.append("- درآمد در شیفت: ", "#242933", Typeface.BOLD)
                sb.append("۱۸۰.۰۰۰ تومان", "#242933", Typeface.NORMAL)
                sb.appendLine()
                sb.append("- مبلغ گارانتی:", "#242933", Typeface.BOLD)
                sb.append("۲۰۰.۰۰۰ تومان", "#242933", Typeface.NORMAL)
                sb.appendLine()
                sb.append("- واریزی:", "#242933", Typeface.BOLD)
                sb.append("شرایط گارانتی احراز نشده است", "#242933", Typeface.NORMAL)
                sb.appendLine()
                sb.append("- تسویه: ", "#242933", Typeface.BOLD)
                sb.append("شامل تسویه نیست", "#242933", Typeface.NORMAL)
                sb.appendLine()
                sb.appendLink("https://courier.example", "توضیحات بیشتر", "#0048D9")
                sb.appendLine()
                sb.appendImage("https://cdn.courier.example/images/homepage/intro_desktop.jpg")
                return sb.build()
            }
    }
}
