/*
 * Sends only the stored biker id; it does not extend BaseRequest, so it carries no versionCode.
 */
package com.valdetia.biker.model.request;

import com.valdetia.biker.dependencyInjection.base.Injectable;

public class CurrentBalanceRequest {
    private long bikerId;

    public CurrentBalanceRequest() {
        this.bikerId = new Injectable().prefs.getLongBikerId();
    }
}
