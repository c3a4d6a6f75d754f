package com.valdetia.biker.location;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

/**
 * An object that indicates two things. First, if isMockLocation is true, the
 * location comes from a mock provider.
 *
 * Second, location may be null and this should be considered in every update.
 *
 * The date property tells when this result was created.
 */
public class LocationResult {
    @Nullable
    private Location location;
    private Date date;
    private boolean mockLocation;

    public LocationResult(@Nullable Location location, boolean mockLocation) {
        this.location = location;
        this.mockLocation = mockLocation;
        // The timestamp is taken at construction, so it marks publish time rather than the time of
        // the fix.
        this.date = new Date();
    }

    public Date getDate() {
        return this.date;
    }

    @Nullable
    public Location getLocation() {
        return location;
    }

    /**
     * Check this before using getLocation, because null fixes are published too.
     */
    public boolean isLocationAvailable() {
        return location != null;
    }

    public boolean isMockLocation() {
        return mockLocation;
    }

    @NonNull
    @Override
    public String toString() {
        // Gives e.g. "location[35.7, 51.4], isMock=false" or "location=null, isMock=false".
        StringBuilder info = new StringBuilder("location");
        info.append(isLocationAvailable() ?
                ("[" + location.getLatitude() + ", " + location.getLongitude() + "]") :
                "=null");
        info.append(", isMock=").append(mockLocation);
        return info.toString();
    }
}
