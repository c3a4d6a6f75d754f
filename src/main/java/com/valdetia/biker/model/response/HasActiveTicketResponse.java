package com.valdetia.biker.model.response;

/**
 * Adds no members; it exists only as a distinct BaseResponse subtype.
 */
public class HasActiveTicketResponse extends BaseResponse {

}
