/*
 * Identifies the biker whose profile is requested, using the biker id stored in preferences.
 */
package com.valdetia.biker.model.request;

import com.valdetia.biker.dependencyInjection.base.Injectable;

public class ProfileRequest extends BaseRequest {
    private long bikerId;

    public ProfileRequest() {
        this.bikerId = new Injectable().prefs.getLongBikerId();
    }
}
