/*
 * Carries the stored biker id and mobile number for a duty change.
 */
package com.valdetia.biker.model.request;

import com.valdetia.biker.dependencyInjection.base.Injectable;

public class DutyChangeRequest extends BaseRequest {
    private long bikerId;
    private String phoneNumber;

    public DutyChangeRequest() {
        // One Injectable supplies both values, so they are read from the same preferences object.
        Injectable injectable = new Injectable();
        this.bikerId = injectable.prefs.getLongBikerId();
        this.phoneNumber = injectable.prefs.getMobile();
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
