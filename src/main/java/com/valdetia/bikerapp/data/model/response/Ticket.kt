/*
 * Models a ticket received as JSON through Gson and passed between Android components as a
 * Parcelable. Display properties read the raw createdon string through DateFormatter and
 * DateParts, falling back to the current date when it cannot be parsed. The ticketStatus text is
 * matched against TicketStatus, and a ticket can be turned into a TicketNote.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.common.enums.TicketNoteAuthor
import com.valdetia.bikerapp.common.enums.TicketStatus
import com.valdetia.bikerapp.common.util.DateFormatter
import com.valdetia.bikerapp.common.util.DateParts
import kotlinx.android.parcel.Parcelize
import java.util.Date
import java.util.Locale

/**
 * Only incidentid has no default, so it is the one field a caller must supply; the order ID is
 * read from either "new_orderid" or "orderId".
 */
@Parcelize
data class Ticket(
    @SerializedName("title")
    @Expose
    val title: String? = null,

    @SerializedName("ticketStatus")
    @Expose
    val ticketStatus: String? = null,

    @SerializedName("createDateEpoch")
    @Expose
    val createDateEpoch: Long = 0,

    @SerializedName("keyword")
    @Expose
    val keyword: String? = null,

    @SerializedName("subject")
    @Expose
    val subject: String? = null,

    @SerializedName("ticketStatusReason")
    @Expose
    val ticketStatusReason: String? = null,

    @SerializedName("_new_casetitle_value")
    @Expose
    val newCasetitleValue: String? = null,

    @SerializedName("createdon")
    @Expose
    val createdon: String? = null,

    @SerializedName("ticketnumber")
    @Expose
    val ticketnumber: String? = null,

    @SerializedName("incidentid")
    @Expose
    val incidentid: String,

    @SerializedName("statecode")
    @Expose
    val statecode: Int? = null,

    @SerializedName("incidentstagecode")
    @Expose
    val incidentstagecode: Int? = null,

    @SerializedName("description")
    @Expose
    val description: String? = null,

    @SerializedName(value = "new_orderid", alternate = ["orderId"])
    @Expose
    var orderId: String? = null
) : Parcelable {


    // Falls back to the current date when createdon cannot be parsed
    private val creationDate: Date
        get() = DateFormatter.parseDate(createdon) ?: Date()
    /**
     * The date part uses creationDate, but the time after "|" is converted from the raw createdon
     * string, or from an empty string when it is null. If createdon cannot be parsed, the two
     * parts can therefore disagree.
     */
    val formatCreationLongDateTime: String
        get() {
            val dateParts = DateParts(DateFormatter(), creationDate)
            return String.format(
                Locale.US,
                "%1\$d %2\$s %3\$d | %4\$s",
                dateParts.day(),
                dateParts.monthName(),
                dateParts.year(),
                getLocalTimeFromUTC()
            )
        }
    /**
     * Prints year/month/day with month and day zero-padded to two digits, so a month of 3 prints
     * as 03.
     */
    val formatCreationShortDate: String
        get() {
            val dateParts = DateParts(DateFormatter(), creationDate)
            return String.format(
                Locale.US,
                "%1\$d/%2\$02d/%3\$02d",
                dateParts.year(),
                dateParts.month(),
                dateParts.day(),
            )
        }
    val formatCreationShortTime: String
        get() = DateFormatter.getShortShamsiTime(creationDate)
    fun getLocalTimeFromUTC(): String {
        return DateFormatter.convertUTCtoLocalTimeZone(createdon.orEmpty())
    }

    val ticketStatusEnum: TicketStatus?
        get() = try {
            // Uppercasing with Locale.US keeps the match independent of the device locale. A null
            // or unknown status makes valueOf throw, which yields null.
            TicketStatus.valueOf(ticketStatus?.uppercase(Locale.US).orEmpty())
        } catch (e: IllegalArgumentException) {
            null
        }

    /**
     * An order ID of "0" counts as no order.
     */
    fun hasOrderId(): Boolean = !orderId.isNullOrEmpty() && orderId != "0"

    /**
     * Also false when the status cannot be parsed.
     */
    val isActive: Boolean
        get() = ticketStatusEnum == TicketStatus.ACTIVE
}

/**
 * The note always uses a fixed author label with the DRIVER author, and its text is the ticket
 * description, which may be null.
 */
fun Ticket.toTicketNote(): TicketNote {
    return TicketNote(description, "شما", TicketNoteAuthor.DRIVER)
}
