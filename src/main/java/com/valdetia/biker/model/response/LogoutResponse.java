/*
 * Response whose payload is a single string returned by getData.
 */
package com.valdetia.biker.model.response;

public class LogoutResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
