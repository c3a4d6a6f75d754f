/*
 * Request that carries a flag type and a Boolean value, together with the biker id stored in
 * preferences.
 */
package com.valdetia.biker.model.request;

import com.valdetia.biker.dependencyInjection.base.Injectable;

public class UpdateZoneFlagRequest extends BaseRequest {

    /**
     * Read from preferences when the object is created, before the constructor body runs, so the
     * id is the one stored at that moment.
     */
    private long bikerId = new Injectable().prefs.getLongBikerId();
    private String type;
    private Boolean value;

    public UpdateZoneFlagRequest(String type, Boolean value) {
        this.type = type;
        this.value = value;
    }
}
