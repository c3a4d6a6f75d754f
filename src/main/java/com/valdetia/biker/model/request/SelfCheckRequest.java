/*
 * Sends the stored biker id with the given FCM client id and a fixed source tag; the explicit key
 * names match the field names, so renaming a field leaves the JSON keys unchanged.
 */
package com.valdetia.biker.model.request;

import com.google.gson.annotations.SerializedName;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;

public class SelfCheckRequest extends BaseRequest {
    @SerializedName("bikerId")
    private long bikerId;

    @SerializedName("fcmClientId")
    String fcmClientId;

    @SerializedName("source")
    String source = "biker_app";

    public SelfCheckRequest(String fcmClientId) {
        AppPreferences prefs= new Injectable().prefs;
        this.fcmClientId = fcmClientId;
        this.bikerId = prefs.getLongBikerId();
    }
}
