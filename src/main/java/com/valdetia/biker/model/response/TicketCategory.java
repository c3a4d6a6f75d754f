/*
 * Groups a title with its list of TicketSubCategory entries; on a new instance the list starts
 * empty rather than null.
 */
package com.valdetia.biker.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TicketCategory implements Serializable {

    private List<TicketSubCategory> ticketCategories = new ArrayList<>();
    private String title;

    public List<TicketSubCategory> getTicketSubCategories() {
        return ticketCategories;
    }

    public String getTitle() {
        return title;
    }
}
