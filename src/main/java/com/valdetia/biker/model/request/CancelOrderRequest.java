/*
 * Identifies the order to cancel; versionCode comes from BaseRequest.
 */
package com.valdetia.biker.model.request;

public class CancelOrderRequest extends BaseRequest{
    private long orderId;

    public CancelOrderRequest(long orderId){
        this.orderId = orderId;
    }
}
