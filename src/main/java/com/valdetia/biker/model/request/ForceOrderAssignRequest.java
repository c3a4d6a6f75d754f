/*
 * Carries an order id with the biker id and mobile read from preferences, the same trio
 * TerminalChangeStatus builds, but as a BaseRequest with versionCode.
 */
package com.valdetia.biker.model.request;

import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;

public class ForceOrderAssignRequest extends BaseRequest {
    private long orderId;
    private long bikerId;
    private String bikerPhoneNumber;

    public ForceOrderAssignRequest(long orderId) {
        AppPreferences preferences= new Injectable().prefs;

        this.orderId = orderId;
        this.bikerId = preferences.getLongBikerId();
        this.bikerPhoneNumber = preferences.getMobile();
    }

}
