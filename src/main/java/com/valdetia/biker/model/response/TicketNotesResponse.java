/*
 * Unwraps a doubly nested object in which JSON data.data holds the TicketNotesData; getData
 * returns null when the outer data is missing.
 */
package com.valdetia.biker.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketNotesResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public TicketNotesData getData() {
        return data != null ? data.data : null;
    }

    public static class Data {

        @SerializedName("data")
        @Expose
        private TicketNotesData data;
    }
}
