/*
 * Request with no fields of its own beyond what BaseRequest declares.
 */
package com.valdetia.biker.model.request;

public class VideoRequest extends BaseRequest {

    public VideoRequest() {
    }
}
