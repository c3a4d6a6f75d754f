/*
 * Response type that adds nothing to the BaseResponse fields.
 */
package com.valdetia.biker.model.response;

public class CancelOrderResponse extends BaseResponse {

    public CancelOrderResponse() {
    }
}
