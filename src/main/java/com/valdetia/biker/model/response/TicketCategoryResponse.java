/*
 * Response whose data carries the ticket categories; getData returns null when the field was never
 * set.
 */
package com.valdetia.biker.model.response;

import java.util.List;

public class TicketCategoryResponse extends BaseResponse {

    private List<TicketCategory> data;


    public List<TicketCategory> getData() {
        return data;
    }
}
