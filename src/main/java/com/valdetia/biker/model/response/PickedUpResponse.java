/*
 * Pickup reply that adds no members beyond those of BaseResponse.
 */
package com.valdetia.biker.model.response;

public class PickedUpResponse extends BaseResponse {
}
