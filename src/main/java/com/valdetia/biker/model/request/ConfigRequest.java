/*
 * Gathers the stored biker id, the stored device UUID as emqxClientId, the current time and the
 * default time-zone id for a config call.
 */
package com.valdetia.biker.model.request;

import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.util.TimeUtil;

import java.util.TimeZone;

public class ConfigRequest extends BaseRequest {
    /**
     * Field initializers run in declaration order at construction, after BaseRequest sets
     * versionCode, so each new instance snapshots the preferences, clock and zone at that moment.
     */
    private long bikerId = new Injectable().prefs.getLongBikerId();
    private String emqxClientId = new Injectable().prefs.getDeviceUUID();
    private long systemCurrentTimeMillis = TimeUtil.getCurrentMillis();
    private String zone = TimeZone.getDefault().getID();

    public ConfigRequest() {
    }

    public long getBikerId() {
        return bikerId;
    }

    public String getEmqxClientId() {
        return emqxClientId;
    }

    public void setBikerId(long bikerId) {
        this.bikerId = bikerId;
    }

    public void setEmqxClientId(String emqxClientId) {
        this.emqxClientId = emqxClientId;
    }

}
