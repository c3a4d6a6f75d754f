package com.valdetia.biker.model;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

/**
 * A shipment's delivery report (MahmulApi.shipment): its MahmulState name, the code the customer
 * gave and where the courier stood.
 */
public class Mahmul {
    @SerializedName("state")
    private String state;
    @SerializedName("code")
    private String code;
    @SerializedName("lat")
    private Double latitude;
    @SerializedName("lng")
    private Double longitude;

    public Mahmul(String state, String code, Location location) {
        this.state = state;
        this.code = code;
        if (location != null) {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
        }
    }

    public String getState() {
        return state;
    }

    public String getCode() {
        return code;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
