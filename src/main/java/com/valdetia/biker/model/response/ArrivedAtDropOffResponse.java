/*
 * Response type with no fields beyond those inherited from BaseResponse.
 */
package com.valdetia.biker.model.response;

public class ArrivedAtDropOffResponse extends BaseResponse {

    public ArrivedAtDropOffResponse() {
    }
}
