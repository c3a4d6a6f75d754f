/*
 * Pairs the given client id with the biker id and mobile read from preferences at construction,
 * for the unregister call.
 */
package com.valdetia.biker.model.request;

import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;

public class FcmUnRegisterRequest extends BaseRequest {
    private long bikerId;
    private String phoneNumber;
    private String clientId;

    public FcmUnRegisterRequest(String clientId) {
        AppPreferences preferences= new Injectable().prefs;
        this.bikerId = preferences.getLongBikerId();
        this.clientId = clientId;
        this.phoneNumber = preferences.getMobile();
    }
}
