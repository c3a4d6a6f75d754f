/*
 * Ticket model filled by Gson from the listed JSON keys and passed between Android components as a
 * Parcelable. The display properties parse createdon through CalendarUtilities and format the
 * result. When parsing fails they fall back to the current time. writeToParcel and CREATOR must
 * handle the same fields in the same order, and each nullable Int is stored as a presence flag
 * followed by its value.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dorridex.bikerapp.common.enums.TicketStatus
import com.dorridex.bikerapp.common.util.calendar.CalendarUtilities
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose
import java.util.Date
import java.util.Locale

data class Ticket(
    @field:Expose @field:SerializedName("title")
    val title: String? = null,
    @field:Expose @field:SerializedName("ticketStatus")
    val ticketStatus: String? = null,
    @field:Expose @field:SerializedName("createDateEpoch")
    val createDateEpoch: Long = 0 ,
    @field:Expose @field:SerializedName("keyword")
    val keyword: String? = null,
    @field:Expose @field:SerializedName("subject")
    val subject: String? = null,
    @field:Expose @field:SerializedName("ticketStatusReason")
    val ticketStatusReason: String? = null,
    @field:Expose @field:SerializedName("_new_casetitle_value")
    val newCasetitleValue: String?= null,
    @field:Expose @field:SerializedName("createdon")
    val createdon: String? = null,
    @field:Expose @field:SerializedName("ticketnumber")
    val ticketnumber: String? = null,
    @field:Expose @field:SerializedName("incidentid")
    val incidentid: String,
    @field:Expose @field:SerializedName("statecode")
    val statecode: Int? = null,
    @field:Expose @field:SerializedName("incidentstagecode")
    val incidentstagecode : Int? = null,
    @field:Expose @field:SerializedName("description")
    val description: String? = null,
    @field:Expose
    @field:SerializedName(value = "new_orderid", alternate = ["orderId"])
    var orderId: String? = null
) : Parcelable {

    /**
     * Sets up the calendar items from creationDate with calcSolarCalendar, then formats "day month
     * year | time". Locale.US keeps the digits Western. With day 7, strMonth "M", year 1400 and
     * time "10:30", the result is "7 M 1400 | 10:30".
     */
    val formatCreationLongDateTime: String
        get() = with(creationDate) {
            CalendarUtilities.getCalendar().calendarItems.run {
                calcSolarCalendar(this@with)
                String.format(
                    Locale.US,
                    "%1\$d %2\$s %3\$d | %4\$s",
                    day,
                    strMonth,
                    year,
                    localTimeFromUTC
                )
            }
        }
    /**
     * Same calendar conversion as above, formatted as year/month/day with two-digit padding; year
     * 1400, month 3, day 7 gives "1400/03/07".
     */
    val formatCreationShortDate: String
        get() = with(creationDate) {
            CalendarUtilities.getCalendar().calendarItems.run {
                calcSolarCalendar(this@with)
                String.format(
                    Locale.US,
                    "%1\$d/%2\$02d/%3\$02d", year, month, day
                )
            }
        }

    /**
     * Uses creationDate, so it shows the current time when createdon can't be parsed.
     */
    val formatCreationShortTime: String
        get() = CalendarUtilities.getShortTime(creationDate)

    // Falls back to the current time when createdon can't be parsed
    private val creationDate: Date
        get() = CalendarUtilities.getCalendar().convertDateStringToDateNew(createdon) ?: Date()

    /**
     * Empty string when createdon is null or when the conversion returns null.
     */
    val localTimeFromUTC: String
        get() = CalendarUtilities.convertUTCtoLocalTimeZone(createdon ?: "") ?: ""

    /**
     * Upper-cases the status with Locale.US and looks it up by enum name. A null status becomes an
     * empty name, and it throws just like any unknown name, so both cases give null.
     */
    val ticketStatusEnum: TicketStatus?
        get() = try {
            TicketStatus.valueOf(ticketStatus?.uppercase(Locale.US) ?: "")
        } catch (e: IllegalArgumentException) { null }

    /**
     * False for null, empty, or the literal "0", so an id of "0" counts as no order.
     */
    fun hasOrderId(): Boolean = !orderId.isNullOrEmpty() && orderId != "0"

    /**
     * False whenever the status is missing or unrecognized, because ticketStatusEnum is then null.
     */
    val isActive: Boolean get() = ticketStatusEnum == TicketStatus.ACTIVE
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(ticketStatus)
        parcel.writeLong(createDateEpoch)
        parcel.writeString(keyword)
        parcel.writeString(subject)
        parcel.writeString(ticketStatusReason)
        parcel.writeString(newCasetitleValue)
        parcel.writeString(createdon)
        parcel.writeString(ticketnumber)
        parcel.writeString(incidentid)
        // Writes 0 for absent, or 1 followed by the value. createFromParcel reads the flag first,
        // so the two sides must stay in step.
        if (statecode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(statecode)
        }

        if (incidentstagecode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(incidentstagecode)
        }
        parcel.writeString(description)
        parcel.writeString(orderId)
    }

    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            // Values are read in exactly the order writeToParcel wrote them and are passed by
            // position. Reordering either method or the constructor parameters would shift every
            // field. incidentid is asserted non-null, matching its non-null type.
            return Ticket(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                (if (parcel.readInt() == 0) null
                else parcel.readInt()) ?: null,
                (if (parcel.readInt() == 0) null
                else parcel.readInt()) ?: null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }
    }
}
