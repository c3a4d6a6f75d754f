/*
 * Order-accept reply that adds no members of its own to BaseResponse.
 */
package com.valdetia.biker.model.response;

public class OrderAcceptResponse extends BaseResponse{
}
