/*
 * Response whose data payload is a single AccountData record.
 */
package com.valdetia.biker.model.response;

public class BankAccountInfoResponse extends BaseResponse {

    private AccountData data;

    public BankAccountInfoResponse() {
    }

    public AccountData getData() {
        return data;
    }

}
