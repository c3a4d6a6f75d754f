package com.valdetia.biker.location;

import com.google.gson.annotations.SerializedName;

/**
 * The last location the app saved, kept in preferences as JSON.
 */
public class SnappLocation {
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("time")
    private long time;

    public SnappLocation(double latitude, double longitude, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getTime() {
        return time;
    }
}
