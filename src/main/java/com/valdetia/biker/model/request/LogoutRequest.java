/*
 * Snapshots the stored mobile number and biker id at construction for the logout call.
 */
package com.valdetia.biker.model.request;

import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;

public class LogoutRequest extends BaseRequest {
    private long bikerId;
    private String phoneNumber;

    public LogoutRequest() {
        AppPreferences preferences= new Injectable().prefs;
        this.phoneNumber= preferences.getMobile();
        this.bikerId=preferences.getLongBikerId();
    }

    /**
     * Only the phone number has a setter, so it can be replaced before sending while the biker id
     * stays as read.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
