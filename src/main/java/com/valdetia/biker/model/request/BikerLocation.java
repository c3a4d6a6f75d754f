package com.valdetia.biker.model.request;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.location.SnappLocation;

/**
 * Where the courier stood when a terminal's state changed, sent with the change.
 */
public class BikerLocation {
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("time")
    private long time;

    public BikerLocation(double latitude, double longitude, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }

    /**
     * The last location saved in preferences, or null while none is saved.
     */
    public static @Nullable BikerLocation getLastLocation() {
        SnappLocation saved = new Injectable().prefs.getLastSavedLocation();
        if (saved == null)
            return null;
        return new BikerLocation(saved.getLatitude(), saved.getLongitude(), saved.getTime());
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
