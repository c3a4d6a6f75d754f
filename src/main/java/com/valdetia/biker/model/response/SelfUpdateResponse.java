/*
 * Self-update reply that reads the JSON data key into the AppInfo field named info.
 */
package com.valdetia.biker.model.response;

import com.google.gson.annotations.SerializedName;

public class SelfUpdateResponse extends BaseResponse{

    @SerializedName("data")
    AppInfo info;

    public AppInfo getInfo() {
        return info;
    }

    public void setInfo(AppInfo info) {
        this.info = info;
    }
}
