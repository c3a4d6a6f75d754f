/*
 * Holds the list of notes from the JSON key value; it stays null when that key is absent.
 */
package com.valdetia.biker.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketNotesData {

    @SerializedName("value")
    @Expose
    private List<TicketNote> value = null;

    public List<TicketNote> getValue() {
        return value;
    }
}
