package com.valdetia.biker.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * The fix's coordinates in a position update.
 */
public class PositionUpdateLocationData {
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;

    public PositionUpdateLocationData(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
