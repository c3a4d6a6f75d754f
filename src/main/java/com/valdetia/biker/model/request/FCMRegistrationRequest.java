/*
 * Unlike most sibling requests, it takes the biker id, client id and phone number from the caller
 * instead of reading preferences.
 */
package com.valdetia.biker.model.request;

public class FCMRegistrationRequest extends BaseRequest {
    private long bikerId;
    private String clientId;
    private String phoneNumber;


    public FCMRegistrationRequest(long bikerId, String clientId, String phoneNumber) {
        this.bikerId = bikerId;
        this.clientId = clientId;
        this.phoneNumber = phoneNumber;
    }
}
