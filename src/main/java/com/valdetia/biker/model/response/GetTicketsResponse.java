/*
 * Unwraps a doubly nested data field, where JSON data.data maps to TicketsData; getData returns
 * null when the outer object is absent.
 */
package com.valdetia.biker.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTicketsResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private Data data;

    public TicketsData getData() {
        return data != null ? data.data : null;
    }


    public static class Data {

        @Expose
        @SerializedName("data")
        private TicketsData data;
    }

}
