/*
 * Requests one page of the stored biker's transactions with the source biker_app; the constructor
 * sets the page size to 30, replacing the field's default of zero.
 */
package com.valdetia.biker.model.request;

import com.valdetia.biker.dependencyInjection.base.Injectable;

public class TransactionHistoryRequest extends BaseRequest {

    private long bikerId = new Injectable().prefs.getLongBikerId();
    private int pageNumber;
    private int pageSize;
    private String source = "biker_app";

    public TransactionHistoryRequest(int pageNumber) {
        this.pageNumber = pageNumber;
        this.pageSize = 30;
    }
}
