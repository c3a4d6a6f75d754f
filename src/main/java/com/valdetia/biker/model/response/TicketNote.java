/*
 * Represents one message in a ticket conversation, read from JSON, plus two transient flags a list
 * uses to mark the last item and a footer row. createFooter and createTitleNote build notes in
 * code rather than from JSON. Creation time is epoch seconds turned into a Date and shown through
 * the solar calendar helpers.
 */
package com.valdetia.biker.model.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valdetia.biker.enums.TicketNoteAuthor;
import com.valdetia.biker.util.CalendarUtilities;

import java.util.Date;
import java.util.Locale;

public class TicketNote {

    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("notetext")
    @Expose
    private String noteText;
    @SerializedName("createEpoch")
    @Expose
    private long createEpoch;
    @SerializedName("author")
    @Expose
    private String author;

    /**
     * Transient, so Gson and Java serialization skip these flags; they are set only through the
     * setters.
     */
    private transient boolean isLast;
    private transient boolean isFooter;

    public static TicketNote createFooter() {
        TicketNote footer = new TicketNote();
        footer.setFooter(true);
        return footer;
    }

    /**
     * Shows the ticket title as an opening note from DRIVER, stored as the enum name so
     * getAuthorEnum can map it back. createEpoch stays 0, so formatCreateDate returns an empty
     * string.
     */
    public static TicketNote createTitleNote(Ticket ticket) {
        TicketNote note = new TicketNote();
        note.setAuthor(TicketNoteAuthor.DRIVER.name());
        note.setSubject("شما");
        note.setNoteText(ticket.getTitle());

        return note;
    }

    public String formatCreateDate() {
        if (hasCreateDate()) {

            Date creationDate = getCreationDate();
            CalendarUtilities calUtil = new CalendarUtilities();
            CalendarUtilities.SolarCalendar sc = calUtil.new SolarCalendar(creationDate);

            // Unlike Ticket, the two-digit year here is zero-padded: year 1403 prints as 03.
            return String.format(Locale.US, "%1$d %2$s %3$02d | %4$s", sc.getDay(), sc.getStrMonth(), sc.getYear() % 100, CalendarUtilities.getShortShamsiTime(creationDate));
        } else {
            return "";
        }
    }

    @Nullable
    public TicketNoteAuthor getAuthorEnum() {
        return TicketNoteAuthor.from(author);
    }

    public String getAuthor() {
        return author;
    }

    /**
     * Seconds times 1000 in long arithmetic; 0 gives the epoch instant, so callers check
     * hasCreateDate first, as formatCreateDate does.
     */
    public Date getCreationDate() {
        // Convert to millis
        long creationTimeInMills = createEpoch * 1000;
        return new Date(creationTimeInMills);
    }

    public String getNoteText() {
        return noteText;
    }

    public String getSubject() {
        return subject;
    }

    public boolean hasCreateDate() {
        return createEpoch > 0;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setFooter(boolean footer) {
        isFooter = footer;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
