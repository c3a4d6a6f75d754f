/*
 * Builds a response carrying only a message, passed to the inherited setMessage.
 */
package com.valdetia.biker.model.response;

public class ErrorResponse extends BaseResponse {

    public ErrorResponse(String message) {
        setMessage(message);
    }

}
