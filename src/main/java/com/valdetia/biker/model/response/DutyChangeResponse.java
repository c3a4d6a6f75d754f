/*
 * Response whose payload is a single string exposed by getData.
 */
package com.valdetia.biker.model.response;

public class DutyChangeResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
