/*
 * Response type adding nothing to BaseResponse; only inherited fields are read.
 */
package com.valdetia.biker.model.response;

public class ArrivedAtPickUpResponse extends BaseResponse {

    public ArrivedAtPickUpResponse() {
    }
}
