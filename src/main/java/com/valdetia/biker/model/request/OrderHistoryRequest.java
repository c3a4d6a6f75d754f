/*
 * Requests one page of the stored biker's order history; the page size is fixed at 30.
 */
package com.valdetia.biker.model.request;

import com.valdetia.biker.dependencyInjection.base.Injectable;

public class OrderHistoryRequest extends BaseRequest {

    private long bikerId = new Injectable().prefs.getLongBikerId();
    private int pageNumber;
    private int pageSize= 30;

    public OrderHistoryRequest(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
