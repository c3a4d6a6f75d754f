/*
 * Models a support ticket read from JSON by Gson, and turns its creation time into display text.
 * The creation moment is stored as epoch seconds in createDateEpoch, and each formatter turns it
 * into a Date in milliseconds. It then asks CalendarUtilities.SolarCalendar for day, month and
 * year, and CalendarUtilities.getShortShamsiTime for the time. Status checks parse the raw
 * ticketStatus string with TicketStatus.from on each call. getOrderDisplay builds its text from a
 * string resource reached through a new Injectable.
 */
package com.valdetia.biker.model.response;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valdetia.biker.R;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.enums.TicketStatus;
import com.valdetia.biker.util.CalendarUtilities;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

public class Ticket implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("_new_casetitle_value")
    @Expose
    private String newCasetitleValue;
    @SerializedName("createdon")
    @Expose
    private String createdon;
    @SerializedName("ticketnumber")
    @Expose
    private String ticketnumber;
    @SerializedName("statecode")
    @Expose
    private Integer statecode;
    @SerializedName("incidentstagecode")
    @Expose
    private Integer incidentstagecode;
    @SerializedName("incidentid")
    @Expose
    private String incidentid;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("keyword")
    @Expose
    private String keyword;
    @SerializedName("ticketStatus")
    @Expose
    private String ticketStatus;
    @SerializedName("ticketStatusReason")
    @Expose
    private String ticketStatusReason;
    /**
     * Epoch seconds, not milliseconds. A missing JSON value leaves it at 0, which hasCreateDate
     * reports as no date, while the formatters still render 0 as the epoch instant.
     */
    @SerializedName("createDateEpoch")
    @Expose
    private long createDateEpoch;
    @SerializedName("new_orderid")
    @Expose
    private String orderId;

    public String formatCreationLongDateTime() {

        Date creationDate = getCreationDate();
        CalendarUtilities calUtil = new CalendarUtilities();
        CalendarUtilities.SolarCalendar sc = calUtil.new SolarCalendar(creationDate);

        // The year is cut to its last two digits without padding, so year 1402 prints as 2 and
        // year 1410 as 10; the month comes as a name from getStrMonth.
        return String.format(Locale.US, "%1$d %2$s %3$d | %4$s", sc.getDay(), sc.getStrMonth(), sc.getYear() % 100, CalendarUtilities.getShortShamsiTime(creationDate));
    }

    public String formatCreationShortDate() {

        Date creationDate = getCreationDate();
        CalendarUtilities calUtil = new CalendarUtilities();
        CalendarUtilities.SolarCalendar sc = calUtil.new SolarCalendar(creationDate);

        // Full year with zero-padded month and day: year 1402, month 3, day 5 gives 1402/03/05.
        return String.format(Locale.US, "%1$d/%2$02d/%3$02d", sc.getYear(), sc.getMonth(), sc.getDay());
    }

    /**
     * Builds the same text as formatCreationLongDateTime, but converts createDateEpoch inline
     * instead of through getCreationDate.
     */
    public String formatCreationShortDateTime() {

        // Convert to millis
        long creationTimeInMills = createDateEpoch * 1000;
        Date creationDateTime = new Date(creationTimeInMills);
        CalendarUtilities calUtil = new CalendarUtilities();
        CalendarUtilities.SolarCalendar sc = calUtil.new SolarCalendar(creationDateTime);

        return String.format(Locale.US, "%1$d %2$s %3$d | %4$s", sc.getDay(), sc.getStrMonth(), sc.getYear() % 100, CalendarUtilities.getShortShamsiTime(creationDateTime));
    }

    public String formatCreationShortTime() {
        return CalendarUtilities.getShortShamsiTime(getCreationDate());
    }

    public long getCreateDateEpoch() {
        return createDateEpoch;
    }

    public String getCreatedon() {
        return createdon;
    }

    /**
     * Multiplies in long arithmetic, so large second counts don't overflow: 1700000000 seconds
     * becomes 1700000000000 ms.
     */
    public Date getCreationDate() {
        // Convert to millis
        long creationTimeInMills = createDateEpoch * 1000;
        return new Date(creationTimeInMills);
    }

    public String getDescription() {
        return description;
    }

    public String getIncidentid() {
        return incidentid;
    }

    public Integer getIncidentstagecode() {
        return incidentstagecode;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getNewCasetitleValue() {
        return newCasetitleValue;
    }

    public String getOrderDisplay() {
        // No order id yields an empty string, so views can bind the result directly; otherwise
        // orderId fills the title_ticket_order resource.
        if (hasOrderId()) {
            Injectable injectable = new Injectable();
            return injectable.app.getString(R.string.title_ticket_order, orderId);
        } else
            return "";
    }

    public String getOrderId() {
        return orderId;
    }

    public Integer getStatecode() {
        return statecode;
    }

    public String getSubject() {
        return subject;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    /**
     * Parses ticketStatus anew on each call; no value is cached.
     */
    public TicketStatus getTicketStatusEnum() {
        return TicketStatus.from(ticketStatus);
    }

    public String getTicketStatusReason() {
        return ticketStatusReason;
    }

    public String getTicketnumber() {
        return ticketnumber;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasCreateDate() {
        return createDateEpoch > 0;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both mean there is no order.
     */
    public boolean hasOrderId() {
        return !TextUtils.isEmpty(orderId);
    }

    public boolean isActive() {
        // The null check guards the comparison; isCanceled and isResolved follow the same pattern
        // for their own constant.
        return getTicketStatusEnum() != null && getTicketStatusEnum() == TicketStatus.ACTIVE;
    }

    public boolean isCanceled() {
        return getTicketStatusEnum() != null && getTicketStatusEnum() == TicketStatus.CANCELED;
    }

    public boolean isResolved() {
        return getTicketStatusEnum() != null && getTicketStatusEnum() == TicketStatus.RESOLVED;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
